/*
 * Converts unit result entities into core UnitResult models, either one at a time or as a list.
 * The dashboard config is filled in by an injected DashboardUnitConfigEntityDataMapper.
 * TaskUnitEntityDataMapper uses it for a unit's results.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.data.task.entity.DashboardUnitConfigEntity;
import com.evrinex.data.task.entity.config.UnitResultEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UnitResultEntityDataMapper {

  private final DashboardUnitConfigEntityDataMapper dashboardUnitConfigEntityDataMapper;

  UnitResultEntityDataMapper(DashboardUnitConfigEntityDataMapper dashboardUnitConfigEntityDataMapper) {
    this.dashboardUnitConfigEntityDataMapper = dashboardUnitConfigEntityDataMapper;
  }

  /**
   * Returns null for a null entity. Scalar fields, status, workflow transitions and timestamps are
   * set directly from the entity.
   */
  public UnitResult transform(UnitResultEntity unitResultEntity) {
    UnitResult unitResultTask = null;
    if (unitResultEntity != null) {
      unitResultTask = new UnitResult();
      unitResultTask.setUserTaskHydraId(unitResultEntity.getUserTaskHydraId());
      unitResultTask.setId(unitResultEntity.getId());
      unitResultTask.setData(unitResultEntity.getData());
      unitResultTask.setStatus(unitResultEntity.getStatus());
      unitResultTask.setPoints(unitResultEntity.getPoints());
      unitResultTask.setEditable(unitResultEntity.isEditable());
      unitResultTask.setWorkflowTransitions(unitResultEntity.getWorkflowTransitions());
      unitResultTask.setCreatedAt(unitResultEntity.getCreatedAt());
      unitResultTask.setUpdatedAt(unitResultEntity.getUpdatedAt());

      // The dashboard mapper runs only when a dashboard config is present. Otherwise
      // setDashboardUnitConfig is never called, and the model keeps its initial value.
      DashboardUnitConfigEntity dashboardUnitConfigEntity = unitResultEntity.getDashboardUnitConfigEntity();
      if (dashboardUnitConfigEntity != null){
        unitResultTask.setDashboardUnitConfig(dashboardUnitConfigEntityDataMapper.transform(dashboardUnitConfigEntity));
      }
      unitResultTask.setRetryAttemptsLeft(unitResultEntity.getRetryAttemptsLeft());
    }

    return unitResultTask;
  }

  /**
   * A null collection gives an empty list and null elements are skipped, so [r1, null, r2] yields
   * two results in that order.
   */
  public List<UnitResult> transform(Collection<UnitResultEntity> unitResultEntityCollection) {
    final List<UnitResult> unitResultList = new ArrayList<>();
    UnitResult unitResult;
    if (unitResultEntityCollection != null) {
      for (UnitResultEntity unitResultEntity : unitResultEntityCollection) {
        unitResult = transform(unitResultEntity);
        if (unitResult != null) {
          unitResultList.add(unitResult);
        }
      }
    }

    return unitResultList;
  }
}
