package com.evrinex.data.review.entity.mapper;

import ba.a_2;

import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;
import com.evrinex.data.task.entity.mapper.TaskUnitEntityDataMapper;
import com.evrinex.data.task.entity.mapper.UserTaskEntityDataMapper;

/**
 * Supplies a ReportReviewEntityDataMapper built from three nested mappers. Every get call creates
 * a new instance.
 */
public final class ReportReviewEntityDataMapper_Factory implements a_2 {
  private final a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider;

  private final a_2<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider;

  private final a_2<ProfileEntityDataMapper> profileEntityDataMapperProvider;

  public ReportReviewEntityDataMapper_Factory(
      a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      a_2<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider,
      a_2<ProfileEntityDataMapper> profileEntityDataMapperProvider) {
    this.userTaskEntityDataMapperProvider = userTaskEntityDataMapperProvider;
    this.taskUnitEntityDataMapperProvider = taskUnitEntityDataMapperProvider;
    this.profileEntityDataMapperProvider = profileEntityDataMapperProvider;
  }

  @Override
  public ReportReviewEntityDataMapper get() {
    // Each dependency is fetched again on every call, in the order user task, task unit, then
    // profile.
    return newInstance(userTaskEntityDataMapperProvider.get(), taskUnitEntityDataMapperProvider.get(), profileEntityDataMapperProvider.get());
  }

  public static ReportReviewEntityDataMapper_Factory create(
      a_2<UserTaskEntityDataMapper> userTaskEntityDataMapperProvider,
      a_2<TaskUnitEntityDataMapper> taskUnitEntityDataMapperProvider,
      a_2<ProfileEntityDataMapper> profileEntityDataMapperProvider) {
    return new ReportReviewEntityDataMapper_Factory(userTaskEntityDataMapperProvider, taskUnitEntityDataMapperProvider, profileEntityDataMapperProvider);
  }

  /**
   * Builds the mapper directly from mappers that are already available; the argument order follows
   * the constructor.
   */
  public static ReportReviewEntityDataMapper newInstance(
      UserTaskEntityDataMapper userTaskEntityDataMapper,
      TaskUnitEntityDataMapper taskUnitEntityDataMapper,
      ProfileEntityDataMapper profileEntityDataMapper) {
    return new ReportReviewEntityDataMapper(userTaskEntityDataMapper, taskUnitEntityDataMapper, profileEntityDataMapper);
  }
}
