/*
 * Converts report form entities from the data layer into core Report models, either one at a time
 * or as a list. The nested options are converted by the injected ReportOptionsEntityDataMapper, so
 * both mappers are built together, as the matching factory does.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.config.form.Report;
import com.evrinex.data.task.entity.config.form.ReportEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReportEntityDataMapper {

  private final ReportOptionsEntityDataMapper reportOptionsEntityDataMapper;

  ReportEntityDataMapper(
          ReportOptionsEntityDataMapper reportOptionsEntityDataMapper) {
    this.reportOptionsEntityDataMapper = reportOptionsEntityDataMapper;
  }


  /**
   * Returns null for a null entity; otherwise copies each field onto a new Report.
   */
  public Report transform(ReportEntity reportEntity) {
    Report report = null;
    if (reportEntity != null) {
      report = new Report();
      report.setUuid(reportEntity.getUuid());
      report.setDescription(reportEntity.getDescription());
      report.setTitle(reportEntity.getTitle());
      report.setFieldType(reportEntity.getFieldType());
      // Options are converted by the injected mapper rather than copied across.
      report.setReportFieldOptions(
              reportOptionsEntityDataMapper.transform(reportEntity.getReportFieldOptions()));
      report.setRequired(reportEntity.isRequired());
      report.setShareable(reportEntity.isShareable());
    }

    return report;
  }

  /**
   * A null collection gives an empty list, and null elements are dropped, so three entities with
   * one null give two reports.
   */
  public List<Report> transform(Collection<ReportEntity> reportEntityCollection) {
    final List<Report> reportList = new ArrayList<>();
    Report report;
    if (reportEntityCollection != null) {
      for (ReportEntity reportEntity : reportEntityCollection) {
        report = transform(reportEntity);
        if (report != null) {
          reportList.add(report);
        }
      }
    }

    return reportList;
  }
}
