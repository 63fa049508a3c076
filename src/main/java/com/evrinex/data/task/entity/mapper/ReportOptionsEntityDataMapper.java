/*
 * Copies report field option entities into core ReportOptions models: choices, range labels,
 * slider bounds and step, URL and title. It has no dependencies, and ReportEntityDataMapper uses
 * it for each report's options.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.config.form.ReportOptions;
import com.evrinex.data.task.entity.config.form.ReportOptionsEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReportOptionsEntityDataMapper {

  /**
   * Package-private, so instances come from its factory or from code in this package.
   */
  ReportOptionsEntityDataMapper() {
  }

  /**
   * Returns null for null input. Each value is passed across unchanged, with no check that the
   * slider minimum, maximum and step fit together.
   */
  public ReportOptions transform(ReportOptionsEntity reportOptionsEntity) {
    ReportOptions reportOptions = null;
    if (reportOptionsEntity != null) {
      reportOptions = new ReportOptions();
      reportOptions.setChoices(reportOptionsEntity.getChoices());
      reportOptions.setFromLabel(reportOptionsEntity.getFromLabel());
      reportOptions.setToLabel(reportOptionsEntity.getToLabel());
      reportOptions.setSliderMaxProgress(reportOptionsEntity.getSliderMaxProgress());
      reportOptions.setSliderMinProgress(reportOptionsEntity.getSliderMinProgress());
      reportOptions.setSliderProgressStep(reportOptionsEntity.getSliderProgressStep());
      reportOptions.setUrl(reportOptionsEntity.getUrl());
      reportOptions.setTitle(reportOptionsEntity.getTitle());
    }

    return reportOptions;
  }

  /**
   * A null collection gives an empty list, and null entries are skipped.
   */
  public List<ReportOptions> transform(
      Collection<ReportOptionsEntity> reportOptionsEntityCollection) {
    final List<ReportOptions> reportOptionsList = new ArrayList<>();
    ReportOptions reportOptions;
    if (reportOptionsEntityCollection != null) {
      for (ReportOptionsEntity reportOptionsEntity : reportOptionsEntityCollection) {
        reportOptions = transform(reportOptionsEntity);
        if (reportOptions != null) {
          reportOptionsList.add(reportOptions);
        }
      }
    }

    return reportOptionsList;
  }
}
