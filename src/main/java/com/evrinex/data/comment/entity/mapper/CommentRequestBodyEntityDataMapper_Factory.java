/*
 * Dagger factory for a mapper with no dependencies: create() always returns one shared factory
 * from a holder class initialized on first use, while get() builds a new mapper each time.
 */
package com.evrinex.data.comment.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentRequestBodyEntityDataMapper_Factory implements Factory {
  @Override
  public CommentRequestBodyEntityDataMapper get() {
    return newInstance();
  }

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
