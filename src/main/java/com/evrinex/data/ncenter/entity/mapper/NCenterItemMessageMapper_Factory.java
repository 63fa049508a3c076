package com.evrinex.data.ncenter.entity.mapper;

import n9.a_2;

/**
 * Builds an NCenterItemMessageMapper around an author mapper. It shares that author mapper with
 * the comment mapper only if both sources return the same one.
 */
public final class NCenterItemMessageMapper_Factory implements a_2<NCenterItemMessageMapper> {
  private final a_2<NCenterItemAuthorMapper> authorMapperProvider;

  public NCenterItemMessageMapper_Factory(a_2<NCenterItemAuthorMapper> authorMapperProvider) {
    this.authorMapperProvider = authorMapperProvider;
  }

  @Override
  public NCenterItemMessageMapper get() {
    return newInstance(authorMapperProvider.get());
  }

  public static NCenterItemMessageMapper_Factory create(
      a_2<NCenterItemAuthorMapper> authorMapperProvider) {
    return new NCenterItemMessageMapper_Factory(authorMapperProvider);
  }

  public static NCenterItemMessageMapper newInstance(NCenterItemAuthorMapper authorMapper) {
    return new NCenterItemMessageMapper(authorMapper);
  }
}
