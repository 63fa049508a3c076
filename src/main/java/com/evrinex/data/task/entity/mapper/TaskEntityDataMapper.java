package com.evrinex.data.task.entity.mapper;

import com.evrinex.core.task.model.Task;
import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;
import com.evrinex.data.task.entity.TaskEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps TaskEntity to the Task model. Action titles, status titles and the task program go to their
 * own mappers.
 */
public class TaskEntityDataMapper {

  private final ActionTitleEntityDataMapper actionTitlesMapper;
  private final StatusTitleEntityDataMapper statusTitlesMapper;
  private final BraraNiaEntityDataMapper braraNiaEntityDataMapper;

  TaskEntityDataMapper(
          ActionTitleEntityDataMapper actionTitlesMapper,
          StatusTitleEntityDataMapper statusTitlesMapper,
          BraraNiaEntityDataMapper braraNiaEntityDataMapper) {
    this.actionTitlesMapper = actionTitlesMapper;
    this.statusTitlesMapper = statusTitlesMapper;
    this.braraNiaEntityDataMapper = braraNiaEntityDataMapper;
  }

  /**
   * Transform a {@link TaskEntity} into an {@link Task}.
   *
   * @param task Object to be transformed.
   * @return {@link Task} if valid {@link TaskEntity} otherwise null.
   */
  public Task transform(TaskEntity task) {
    Task taskModel = null;
    if (task != null) {
      // Scalar fields are copied directly. Nested parts reach their mappers without a null check
      // here, so each mapper's handling of null decides what the model holds.
      taskModel = new Task();
      taskModel.setHydraId(task.getHydraId());
      taskModel.setHydraType(task.getHydraType());
      taskModel.setId(task.getId());
      taskModel.setTitle(task.getTitle());
      taskModel.setActionTitles(actionTitlesMapper.transform(task.getActionTitles()));
      taskModel.setStatusTitles(statusTitlesMapper.transform(task.getStatusTitles()));
      taskModel.setBraraNia(braraNiaEntityDataMapper.transform(task.getBraraNiaEntity()));
      taskModel.setCommentsCount(task.getCommentsCount());
    }

    return taskModel;
  }

  /**
   * Transform a Collection of {@link TaskEntity} into a List of {@link Task}.
   *
   * @param taskCollection Object Collection to be transformed.
   * @return List of {@link Task}, empty if the collection is null; null elements are skipped.
   */
  public List<Task> transform(Collection<TaskEntity> taskCollection) {
    final List<Task> taskList = new ArrayList<>();
    Task task;
    if (taskCollection != null) {
      // Results keep the iteration order of the input collection.
      for (TaskEntity taskEntity : taskCollection) {
        task = transform(taskEntity);
        if (task != null) {
          taskList.add(task);
        }
      }
    }

    return taskList;
  }
}
