package com.evrinex.data.task.entity.mapper;

import ba.a_2;

import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

/**
 * Keeps one provider per dependency of UserTaskEntityDataMapper, in the same order as its
 * constructor parameters.
 */
public final class UserTaskEntityDataMapper_Factory implements a_2<UserTaskEntityDataMapper> {
  private final a_2<TaskEntityDataMapper> taskEntityDataMapperProvider;

  private final a_2<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider;

  private final a_2<HistoryRecordEntityDataMapper> historyRecordEntityDataMapperProvider;

  private final a_2<UserEntityDataMapper> userEntityDataMapperProvider;

  private final a_2<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider;

  private final a_2<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider;

  private final a_2<ActionTitleEntityDataMapper> actionTitlesMapperProvider;

  private final a_2<StatusTitleEntityDataMapper> statusTitlesMapperProvider;

  public UserTaskEntityDataMapper_Factory(
      a_2<TaskEntityDataMapper> taskEntityDataMapperProvider,
      a_2<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider,
      a_2<HistoryRecordEntityDataMapper> historyRecordEntityDataMapperProvider,
      a_2<UserEntityDataMapper> userEntityDataMapperProvider,
      a_2<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider,
      a_2<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      a_2<ActionTitleEntityDataMapper> actionTitlesMapperProvider,
      a_2<StatusTitleEntityDataMapper> statusTitlesMapperProvider) {
    this.taskEntityDataMapperProvider = taskEntityDataMapperProvider;
    this.taskUnitEntityDataMapperProvider = taskUnitEntityDataMapperProvider;
    this.historyRecordEntityDataMapperProvider = historyRecordEntityDataMapperProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.unitResultEntityDataMapperProvider = unitResultEntityDataMapperProvider;
    this.braraNiaEntityDataMapperProvider = braraNiaEntityDataMapperProvider;
    this.actionTitlesMapperProvider = actionTitlesMapperProvider;
    this.statusTitlesMapperProvider = statusTitlesMapperProvider;
  }

  @Override
  public UserTaskEntityDataMapper get() {
    // Every call pulls all eight dependencies from their providers and builds a fresh mapper. All
    // eight types differ, so a swapped argument fails to compile rather than misrouting a mapper.
    return newInstance(taskEntityDataMapperProvider.get(), taskUnitEntityDataMapperProvider.get(), historyRecordEntityDataMapperProvider.get(), userEntityDataMapperProvider.get(), unitResultEntityDataMapperProvider.get(), braraNiaEntityDataMapperProvider.get(), actionTitlesMapperProvider.get(), statusTitlesMapperProvider.get());
  }

  /**
   * Static alternative to the constructor; it takes the same providers in the same order.
   */
  public static UserTaskEntityDataMapper_Factory create(
      a_2<TaskEntityDataMapper> taskEntityDataMapperProvider,
      a_2<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider,
      a_2<HistoryRecordEntityDataMapper> historyRecordEntityDataMapperProvider,
      a_2<UserEntityDataMapper> userEntityDataMapperProvider,
      a_2<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider,
      a_2<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      a_2<ActionTitleEntityDataMapper> actionTitlesMapperProvider,
      a_2<StatusTitleEntityDataMapper> statusTitlesMapperProvider) {
    return new UserTaskEntityDataMapper_Factory(taskEntityDataMapperProvider, taskUnitEntityDataMapperProvider, historyRecordEntityDataMapperProvider, userEntityDataMapperProvider, unitResultEntityDataMapperProvider, braraNiaEntityDataMapperProvider, actionTitlesMapperProvider, statusTitlesMapperProvider);
  }

  /**
   * Builds the mapper directly from ready instances. The parameters mirror the package-private
   * constructor, and being in the same package lets this method call it.
   */
  public static UserTaskEntityDataMapper newInstance(TaskEntityDataMapper taskEntityDataMapper,
      TaskUnitEntityDataMapper taskUnitEntityDataMapper,
      HistoryRecordEntityDataMapper historyRecordEntityDataMapper,
      UserEntityDataMapper userEntityDataMapper,
      UnitResultEntityDataMapper unitResultEntityDataMapper,
      BraraNiaEntityDataMapper braraNiaEntityDataMapper,
      ActionTitleEntityDataMapper actionTitlesMapper,
      StatusTitleEntityDataMapper statusTitlesMapper) {
    return new UserTaskEntityDataMapper(taskEntityDataMapper, taskUnitEntityDataMapper, historyRecordEntityDataMapper, userEntityDataMapper, unitResultEntityDataMapper, braraNiaEntityDataMapper, actionTitlesMapper, statusTitlesMapper);
  }
}
