package com.evrinex.data.comment.entity.mapper;

import n9.a_2;

public final class CommentRequestBodyEntityDataMapper_Factory implements a_2 {
  @Override
  public CommentRequestBodyEntityDataMapper get() {
    return newInstance();
  }

  /**
   * Stateless, so create shares one lazily built holder instance; get still builds a new mapper on
   * every call.
   */
  public static CommentRequestBodyEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentRequestBodyEntityDataMapper newInstance() {
    return new CommentRequestBodyEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final CommentRequestBodyEntityDataMapper_Factory INSTANCE = new CommentRequestBodyEntityDataMapper_Factory();
  }
}
