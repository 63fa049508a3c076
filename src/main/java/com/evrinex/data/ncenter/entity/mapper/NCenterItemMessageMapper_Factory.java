/*
 * Supplies NCenterItemMessageMapper objects for Dagger, each built around an
 * NCenterItemAuthorMapper read from a provider when get() runs.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemMessageMapper_Factory implements Factory<NCenterItemMessageMapper> {
  private final Provider<NCenterItemAuthorMapper> authorMapperProvider;

  public NCenterItemMessageMapper_Factory(Provider<NCenterItemAuthorMapper> authorMapperProvider) {
    this.authorMapperProvider = authorMapperProvider;
  }

  @Override
  public NCenterItemMessageMapper get() {
    // The provider is read on each call, so whether message mappers share one author mapper, or
    // share it with the comment mapper, depends on the provider supplied.
    return newInstance(authorMapperProvider.get());
  }

  public static NCenterItemMessageMapper_Factory create(
      Provider<NCenterItemAuthorMapper> authorMapperProvider) {
    return new NCenterItemMessageMapper_Factory(authorMapperProvider);
  }

  public static NCenterItemMessageMapper newInstance(NCenterItemAuthorMapper authorMapper) {
    return new NCenterItemMessageMapper(authorMapper);
  }
}
