package com.evrinex.data.ncenter.entity.mapper;

import n9.a_2;

/**
 * Builds an NCenterItemCommentMapper around an author mapper. The message and data mappers take
 * author mappers too, and they share one only if their sources return the same instance.
 */
public final class NCenterItemCommentMapper_Factory implements a_2<NCenterItemCommentMapper> {
  private final a_2<NCenterItemAuthorMapper> authorMapperProvider;

  public NCenterItemCommentMapper_Factory(a_2<NCenterItemAuthorMapper> authorMapperProvider) {
    this.authorMapperProvider = authorMapperProvider;
  }

  @Override
  public NCenterItemCommentMapper get() {
    return newInstance(authorMapperProvider.get());
  }

  public static NCenterItemCommentMapper_Factory create(
      a_2<NCenterItemAuthorMapper> authorMapperProvider) {
    return new NCenterItemCommentMapper_Factory(authorMapperProvider);
  }

  public static NCenterItemCommentMapper newInstance(NCenterItemAuthorMapper authorMapper) {
    return new NCenterItemCommentMapper(authorMapper);
  }
}
