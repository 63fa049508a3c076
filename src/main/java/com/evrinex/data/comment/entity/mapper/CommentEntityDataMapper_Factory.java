package com.evrinex.data.comment.entity.mapper;

import com.evrinex.data.post.entity.mapper.PostEntityDataMapper;
import com.evrinex.data.profile.entity.mapper.ProfileEntityDataMapper;
import com.evrinex.data.task.entity.mapper.TaskEntityDataMapper;

import n9.a_2;

/**
 * Each get builds a new CommentEntityDataMapper from whatever the three providers return at that
 * moment; nothing is cached here.
 */
public final class CommentEntityDataMapper_Factory implements a_2 {
  private final a_2<TaskEntityDataMapper> taskEntityDataMapperProvider;

  private final a_2<ProfileEntityDataMapper> profileEntityDataMapperProvider;

  private final a_2<PostEntityDataMapper> postEntityDataMapperProvider;

  public CommentEntityDataMapper_Factory(
      a_2<TaskEntityDataMapper> taskEntityDataMapperProvider,
      a_2<ProfileEntityDataMapper> profileEntityDataMapperProvider,
      a_2<PostEntityDataMapper> postEntityDataMapperProvider) {
    this.taskEntityDataMapperProvider = taskEntityDataMapperProvider;
    this.profileEntityDataMapperProvider = profileEntityDataMapperProvider;
    this.postEntityDataMapperProvider = postEntityDataMapperProvider;
  }

  /**
   * Parameter order is task, profile, post, matching the constructor; swapping two would not
   * compile because the types differ.
   */
  public static CommentEntityDataMapper_Factory create(
      a_2<TaskEntityDataMapper> taskEntityDataMapperProvider,
      a_2<ProfileEntityDataMapper> profileEntityDataMapperProvider,
      a_2<PostEntityDataMapper> postEntityDataMapperProvider) {
    return new CommentEntityDataMapper_Factory(
        taskEntityDataMapperProvider,
        profileEntityDataMapperProvider,
        postEntityDataMapperProvider);
  }

  /**
   * Lets callers with ready mappers construct one without providers, since the constructor itself
   * is package-private.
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
    return newInstance(
        taskEntityDataMapperProvider.get(),
        profileEntityDataMapperProvider.get(),
        postEntityDataMapperProvider.get());
  }
}
