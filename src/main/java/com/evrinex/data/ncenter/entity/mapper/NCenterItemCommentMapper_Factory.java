/*
 * Supplies NCenterItemCommentMapper objects for Dagger, each built around an
 * NCenterItemAuthorMapper taken from a provider at get() time.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemCommentMapper_Factory implements Factory<NCenterItemCommentMapper> {
  private final Provider<NCenterItemAuthorMapper> authorMapperProvider;

  public NCenterItemCommentMapper_Factory(Provider<NCenterItemAuthorMapper> authorMapperProvider) {
    this.authorMapperProvider = authorMapperProvider;
  }

  @Override
  public NCenterItemCommentMapper get() {
    // Reads the provider on each call; if the provider is NCenterItemAuthorMapper_Factory, every
    // comment mapper gets its own new author mapper.
    return newInstance(authorMapperProvider.get());
  }

  public static NCenterItemCommentMapper_Factory create(
      Provider<NCenterItemAuthorMapper> authorMapperProvider) {
    return new NCenterItemCommentMapper_Factory(authorMapperProvider);
  }

  public static NCenterItemCommentMapper newInstance(NCenterItemAuthorMapper authorMapper) {
    return new NCenterItemCommentMapper(authorMapper);
  }
}
