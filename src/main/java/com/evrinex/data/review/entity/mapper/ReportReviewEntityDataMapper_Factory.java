/*
 * Dagger Factory for ReportReviewEntityDataMapper, whose constructor is package-private. create
 * only stores the providers for the user task, task unit and profile mappers. get asks each
 * provider for a value and passes the three to newInstance, which calls the constructor from this
 * package. The argument order must match the constructor: user task, then task unit, then profile.
 */
package com.evrinex.data.review.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;
import com.evrinex.data.task.entity.mapper.TaskUnitEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;

public final class ReportReviewEntityDataMapper_Factory implements Factory {
  private final Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

  private final Provider<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider;

  private final Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider;

  public ReportReviewEntityDataMapper_Factory(
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider,
      Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider) {
    this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
    this.taskUnitEntityDataMapperProvider = taskUnitEntityDataMapperProvider;
    this.profileEntityDataMapperProvider = profileEntityDataMapperProvider;
  }

  @Override
  public ReportReviewEntityDataMapper get() {
    // All three providers are read on every call, so each get builds a new entity mapper, and
    // whether the nested mappers are shared follows the providers' own scoping.
    return newInstance(userTaskEntityDataMapperProvider.get(), taskUnitEntityDataMapperProvider.get(), profileEntityDataMapperProvider.get());
  }

  public static ReportReviewEntityDataMapper_Factory create(
      Provider<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      Provider<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider,
      Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider) {
    return new ReportReviewEntityDataMapper_Factory(userTaskEntityDataMapperProvider, taskUnitEntityDataMapperProvider, profileEntityDataMapperProvider);
  }

  /**
   * Static path for code that already holds the three mappers.
   */
  public static ReportReviewEntityDataMapper newInstance(
      UserTaskEntityDataMapper userTaskEntityDataMapper,
      TaskUnitEntityDataMapper taskUnitEntityDataMapper,
      ProfileEntityDataMapper profileEntityDataMapper) {
    return new ReportReviewEntityDataMapper(userTaskEntityDataMapper, taskUnitEntityDataMapper, profileEntityDataMapper);
  }
}
