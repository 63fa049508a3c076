/*
 * Turns a task unit entity into the core TaskUnit model, copying identity, type, scoring and
 * attempt settings directly. Its configuration is converted by UnitConfigEntityDataMapper and its
 * results by UnitResultEntityDataMapper, which itself uses a dashboard config mapper, so one call
 * walks the whole unit tree.
 */
package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.TaskUnit;
import com.evrinex.data.task.entity.TaskUnitEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TaskUnitEntityDataMapper {

  private final UnitConfigEntityDataMapper unitConfigEntityDataMapper;
  private final UnitResultEntityDataMapper unitResultEntityDataMapper;

  TaskUnitEntityDataMapper(
          UnitConfigEntityDataMapper unitConfigEntityDataMapper,
          UnitResultEntityDataMapper unitResultEntityDataMapper) {
    this.unitConfigEntityDataMapper = unitConfigEntityDataMapper;
    this.unitResultEntityDataMapper = unitResultEntityDataMapper;
  }

  /**
   * Returns null for a null entity. Otherwise every setter is called, even when the source value
   * is null.
   */
  public TaskUnit transform(TaskUnitEntity taskUnitEntity) {
    TaskUnit taskUnit = null;
    if (taskUnitEntity != null) {
      taskUnit = new TaskUnit();
      taskUnit.setHydraId(taskUnitEntity.getHydraId());
      taskUnit.setId(taskUnitEntity.getId());
      taskUnit.setHydraType(taskUnitEntity.getHydraType());
      taskUnit.setArchival(taskUnitEntity.isArchival());
      taskUnit.setMaxResultsCount(taskUnitEntity.getMaxResultsCount());
      taskUnit.setRequired(taskUnitEntity.isRequired());
      taskUnit.setScores(taskUnitEntity.getScores());
      taskUnit.setType(taskUnitEntity.getType());
      // Config and results are converted by the injected mappers rather than copied.
      taskUnit.setUnitConfig(unitConfigEntityDataMapper.transform(taskUnitEntity.getUnitConfig()));
      taskUnit.setUnitsResults(unitResultEntityDataMapper.transform(taskUnitEntity.getUnitsResults()));
      taskUnit.setUnitSummary(taskUnitEntity.getUnitSummary());
      taskUnit.setUnitTitle(taskUnitEntity.getUnitTitle());
      taskUnit.setAdditionalUnitPoints(taskUnitEntity.getAdditionalUnitPoints());
      taskUnit.setActionTitle(taskUnitEntity.getActionTitle());
      taskUnit.setAllowedAttemptsCount(taskUnitEntity.getAllowedAttemptsCount());
    }

    return taskUnit;
  }

  /**
   * A null collection gives an empty list and null entries are skipped, so [a, null, b] maps to
   * two units in that order.
   */
  public List<TaskUnit> transform(Collection<TaskUnitEntity> ownerUserEntityCollection) {
    final List<TaskUnit> taskUnitList = new ArrayList<>();
    TaskUnit taskUnit;
    if (ownerUserEntityCollection != null) {
      for (TaskUnitEntity taskUnitEntity : ownerUserEntityCollection) {
        taskUnit = transform(taskUnitEntity);
        if (taskUnit != null) {
          taskUnitList.add(taskUnit);
        }
      }
    }

    return taskUnitList;
  }
}
