/*
 * Connects TaskEntityDataMapper to the injection graph by holding providers for its three child
 * mappers. create() and the public constructor produce equivalent factories. get() resolves the
 * providers and passes the results through newInstance(), which is where this class calls the
 * package-private mapper constructor.
 */
package com.evrinex.data.task.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper;

/**
 * Keeps one Provider per dependency and builds a new TaskEntityDataMapper on every get().
 */
public final class TaskEntityDataMapper_Factory implements Factory<TaskEntityDataMapper> {
  /**
   * Source of the mapper used for a task's action titles.
   */
  private final Provider<ActionTitleEntityDataMapper> actionTitlesMapperProvider;

  /**
   * Source of the mapper used for a task's status titles.
   */
  private final Provider<StatusTitleEntityDataMapper> statusTitlesMapperProvider;

  /**
   * Source of the mapper that TaskEntityDataMapper applies to the entity returned by
   * getBraraNiaEntity().
   */
  private final Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider;

  public TaskEntityDataMapper_Factory(
      Provider<ActionTitleEntityDataMapper> actionTitlesMapperProvider,
      Provider<StatusTitleEntityDataMapper> statusTitlesMapperProvider,
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider) {
    this.actionTitlesMapperProvider = actionTitlesMapperProvider;
    this.statusTitlesMapperProvider = statusTitlesMapperProvider;
    this.braraNiaEntityDataMapperProvider = braraNiaEntityDataMapperProvider;
  }

  @Override
  public TaskEntityDataMapper get() {
    // Each Provider is asked once per mapper built, in argument order: action titles, status titles,
    // then task program.
    return newInstance(
        actionTitlesMapperProvider.get(),
        statusTitlesMapperProvider.get(),
        braraNiaEntityDataMapperProvider.get());
  }

  /**
   * Takes the same three providers and allocates a new factory on every call, unlike the shared
   * instance that the dependency-free factories return.
   */
  public static TaskEntityDataMapper_Factory create(
      Provider<ActionTitleEntityDataMapper> actionTitlesMapperProvider,
      Provider<StatusTitleEntityDataMapper> statusTitlesMapperProvider,
      Provider<BraraNiaEntityDataMapper> braraNiaEntityDataMapperProvider) {
    return new TaskEntityDataMapper_Factory(
        actionTitlesMapperProvider,
        statusTitlesMapperProvider,
        braraNiaEntityDataMapperProvider);
  }

  /**
   * Argument order must match the mapper constructor: action titles, status titles, then the third
   * mapper.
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
