package com.evrinex.data.task.entity.mapper;

import ba.a_2;

import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;

/**
 * Keeps one a_2 per dependency and builds a new TaskEntityDataMapper on every get().
 */
public final class TaskEntityDataMapper_Factory implements a_2<TaskEntityDataMapper> {
  private final a_2<ActionTitleEntityDataMapper> actionTitlesMapperProvider;

  private final a_2<StatusTitleEntityDataMapper> statusTitlesMapperProvider;

  private final a_2<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider;

  public TaskEntityDataMapper_Factory(
      a_2<ActionTitleEntityDataMapper> actionTitlesMapperProvider,
      a_2<StatusTitleEntityDataMapper> statusTitlesMapperProvider,
      a_2<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider) {
    this.actionTitlesMapperProvider = actionTitlesMapperProvider;
    this.statusTitlesMapperProvider = statusTitlesMapperProvider;
    this.braraNiaEntityDataMapperProvider = braraNiaEntityDataMapperProvider;
  }

  @Override
  public TaskEntityDataMapper get() {
    // Each a_2 is asked once per mapper built, in argument order: action titles, status titles,
    // then task program.
    return newInstance(
        actionTitlesMapperProvider.get(),
        statusTitlesMapperProvider.get(),
        braraNiaEntityDataMapperProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the dependency-free factories, there is no shared
   * instance.
   */
  public static TaskEntityDataMapper_Factory create(
      a_2<ActionTitleEntityDataMapper> actionTitlesMapperProvider,
      a_2<StatusTitleEntityDataMapper> statusTitlesMapperProvider,
      a_2<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider) {
    return new TaskEntityDataMapper_Factory(
        actionTitlesMapperProvider,
        statusTitlesMapperProvider,
        braraNiaEntityDataMapperProvider);
  }

  /**
   * Arguments follow the mapper constructor's order: action titles, status titles, task program.
   */
  public static TaskEntityDataMapper newInstance(
      ActionTitleEntityDataMapper actionTitlesMapper,
      StatusTitleEntityDataMapper statusTitlesMapper,
      BraraNiaEntityDataMapper braraNiaEntityDataMapper) {
    return new TaskEntityDataMapper(actionTitlesMapper,
        statusTitlesMapper,
        braraNiaEntityDataMapper
    );
  }
}
