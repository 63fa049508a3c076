/*
 * Dagger factory for SearchFAQEntityDataMapper, which needs no dependencies.
 */
package com.evrinex.data.search.entity.faq.mapper;

import dagger.internal.Factory;

public final class SearchFAQEntityDataMapper_Factory implements Factory<SearchFAQEntityDataMapper> {
  @Override
  public SearchFAQEntityDataMapper get() {
    return newInstance();
  }

  public static SearchFAQEntityDataMapper_Factory create() {
    // The holder class is loaded on first use, so every call returns one shared factory. The
    // factory keeps no state, and its get() still builds a fresh mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static SearchFAQEntityDataMapper newInstance() {
    return new SearchFAQEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final SearchFAQEntityDataMapper_Factory INSTANCE = new SearchFAQEntityDataMapper_Factory();
  }
}
