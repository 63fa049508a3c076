/*
 * Dagger factory that assembles UserTaskEntityDataMapper from eight providers, one per sub-mapper.
 * The constructor only stores the providers. get() resolves each one at call time, in the mapper
 * constructor's parameter order, and passes the results to newInstance, which calls the
 * package-private constructor. create is the static way to obtain a factory, and newInstance can
 * also be called directly with mappers that are already built.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

public final class UserTaskEntityDataMapper_Factory implements Factory<UserTaskEntityDataMapper> {
  /**
   * Each provider field feeds exactly one constructor argument of the mapper, and none is read
   * outside get().
   */
  private final Provider<TaskEntityDataMapper> taskEntityDataMapperProvider;

  private final Provider<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider;

  private final Provider<HistoryRecordEntityDataMapper> historyRecordEntityDataMapperProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider;

  private final Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider;

  private final Provider<ActionTitleEntityDataMapper> actionTitlesMapperProvider;

  private final Provider<StatusTitleEntityDataMapper> statusTitlesMapperProvider;

  /**
   * Accepts providers rather than instances, so nothing is resolved until get() runs.
   */
  public UserTaskEntityDataMapper_Factory(
      Provider<TaskEntityDataMapper> taskEntityDataMapperProvider,
      Provider<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider,
      Provider<HistoryRecordEntityDataMapper> historyRecordEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider,
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      Provider<ActionTitleEntityDataMapper> actionTitlesMapperProvider,
      Provider<StatusTitleEntityDataMapper> statusTitlesMapperProvider) {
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
    // All eight providers are invoked on every call, so each get() may build a fresh set of
    // sub-mappers unless the providers are scoped. The order must match newInstance's parameters;
    // since all eight types are distinct, a swap would fail to compile.
    return newInstance(taskEntityDataMapperProvider.get(), taskUnitEntityDataMapperProvider.get(), historyRecordEntityDataMapperProvider.get(), userEntityDataMapperProvider.get(), unitResultEntityDataMapperProvider.get(), braraNiaEntityDataMapperProvider.get(), actionTitlesMapperProvider.get(), statusTitlesMapperProvider.get());
  }

  /**
   * Static constructor wrapper; it resolves nothing and holds the same eight providers in the same
   * order.
   */
  public static UserTaskEntityDataMapper_Factory create(
      Provider<TaskEntityDataMapper> taskEntityDataMapperProvider,
      Provider<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider,
      Provider<HistoryRecordEntityDataMapper> historyRecordEntityDataMapperProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<UnitResultEntityDataMapper> unitResultEntityDataMapperProvider,
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider,
      Provider<ActionTitleEntityDataMapper> actionTitlesMapperProvider,
      Provider<StatusTitleEntityDataMapper> statusTitlesMapperProvider) {
    return new UserTaskEntityDataMapper_Factory(taskEntityDataMapperProvider, taskUnitEntityDataMapperProvider, historyRecordEntityDataMapperProvider, userEntityDataMapperProvider, unitResultEntityDataMapperProvider, braraNiaEntityDataMapperProvider, actionTitlesMapperProvider, statusTitlesMapperProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already hold the eight
   * mappers, since the mapper's constructor is not visible outside this package.
   */
  public static UserTaskEntityDataMapper newInstance(TaskEntityDataMapper taskEntityDataMapper,
      TaskUnitEntityDataMapper taskUnitEntityDataMapper,
      HistoryRecordEntityDataMapper historyRecordEntityDataMapper,
      UserEntityDataMapper userEntityDataMapper,
      UnitResultEntityDataMapper unitResultEntityDataMapper,
      BraraNiaEntityDataMapper braraNiaEntityDataMapper,
      ActionTitleEntityDataMapper actionTitlesMapper,
      StatusTitleEntityDataMapper statusTitlesMapper) {
    // Argument order mirrors the constructor: task, units, history, user, unit results, BraraNia,
    // action titles, status titles.
    return new UserTaskEntityDataMapper(taskEntityDataMapper, taskUnitEntityDataMapper, historyRecordEntityDataMapper, userEntityDataMapper, unitResultEntityDataMapper, braraNiaEntityDataMapper, actionTitlesMapper, statusTitlesMapper);
  }
}
