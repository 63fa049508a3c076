package com.evrinex.data.tag.repository;

import com.evrinex.data.tag.repository.datasource.TagDataStoreFactory;

import n9.a_2;

public final class TagDataRepository_Factory implements a_2 {
  private final a_2<TagDataStoreFactory> tagDataStoreFactoryProvider;

  public TagDataRepository_Factory(a_2<TagDataStoreFactory> tagDataStoreFactoryProvider) {
    this.tagDataStoreFactoryProvider = tagDataStoreFactoryProvider;
  }

  @Override
  public TagDataRepository get() {
    // Each get call builds a new repository around whatever store factory the supplier returns at
    // that moment.
    return newInstance(tagDataStoreFactoryProvider.get());
  }

  public static TagDataRepository_Factory create(
      a_2<TagDataStoreFactory> tagDataStoreFactoryProvider) {
    return new TagDataRepository_Factory(tagDataStoreFactoryProvider);
  }

  /**
   * Builds the repository directly when a store factory is already at hand.
   */
  public static TagDataRepository newInstance(TagDataStoreFactory tagDataStoreFactory) {
    return new TagDataRepository(tagDataStoreFactory);
  }
}
