/*
 * Dagger factory for CommentEntityDataMapper that keeps providers for the task, profile and post
 * mappers and turns them into a mapper on request.
 */
package com.evrinex.data.comment.entity.mapper;

import com.evrinex.data.post.entity.mapper.PostEntityDataMapper;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;
import com.evrinex.data.task.entity.mapper.TaskEntityDataMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentEntityDataMapper_Factory implements Factory {
  private final Provider<TaskEntityDataMapper> taskEntityDataMapperProvider;

  private final Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider;

  private final Provider<PostEntityDataMapper> postEntityDataMapperProvider;

  /**
   * Stores the three providers without calling them, so nothing is resolved at construction time.
   */
  public CommentEntityDataMapper_Factory(
      Provider<TaskEntityDataMapper> taskEntityDataMapperProvider,
      Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider,
      Provider<PostEntityDataMapper> postEntityDataMapperProvider) {
    this.taskEntityDataMapperProvider = taskEntityDataMapperProvider;
    this.profileEntityDataMapperProvider = profileEntityDataMapperProvider;
    this.postEntityDataMapperProvider = postEntityDataMapperProvider;
  }

  public static CommentEntityDataMapper_Factory create(
      Provider<TaskEntityDataMapper> taskEntityDataMapperProvider,
      Provider<ProfileEntityDataMapper> profileEntityDataMapperProvider,
      Provider<PostEntityDataMapper> postEntityDataMapperProvider) {
    return new CommentEntityDataMapper_Factory(
        taskEntityDataMapperProvider,
        profileEntityDataMapperProvider,
        postEntityDataMapperProvider);
  }

  /**
   * The argument order here must match the mapper's constructor: task, then profile, then post;
   * the constructor is package-private, which is why it is reached from this package.
   */
  public static CommentEntityDataMapper newInstance(
      TaskEntityDataMapper taskEntityDataMapper,
      ProfileEntityDataMapper profileEntityDataMapper,
      PostEntityDataMapper postEntityDataMapper) {
    return new CommentEntityDataMapper(
        taskEntityDataMapper,
        profileEntityDataMapper,
        postEntityDataMapper);
  }

  @Override
  public CommentEntityDataMapper get() {
    // Each call asks all three providers and builds a new CommentEntityDataMapper, so two get()
    // calls never return the same mapper object.
    return newInstance(
        taskEntityDataMapperProvider.get(),
        profileEntityDataMapperProvider.get(),
        postEntityDataMapperProvider.get());
  }
}
