/*
 * Dagger Factory that builds TagDataRepository from a provided TagDataStoreFactory; get() pulls
 * the dependency from the provider and hands it to newInstance.
 */
package com.evrinex.data.tag.repository;

import com.evrinex.data.tag.repository.datasource.TagDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagDataRepository_Factory implements Factory {
  private final Provider<TagDataStoreFactory> tagDataStoreFactoryProvider;

  public TagDataRepository_Factory(Provider<TagDataStoreFactory> tagDataStoreFactoryProvider) {
    this.tagDataStoreFactoryProvider = tagDataStoreFactoryProvider;
  }

  @Override
  public TagDataRepository get() {
    // The provider is asked again on each get(), and each call constructs a new repository.
    return newInstance(tagDataStoreFactoryProvider.get());
  }

  public static TagDataRepository_Factory create(
      Provider<TagDataStoreFactory> tagDataStoreFactoryProvider) {
    return new TagDataRepository_Factory(tagDataStoreFactoryProvider);
  }

  /**
   * Builds the repository straight from an instance at hand; being in the same package, it can
   * reach the package-private constructor.
   */
  public static TagDataRepository newInstance(TagDataStoreFactory tagDataStoreFactory) {
    return new TagDataRepository(tagDataStoreFactory);
  }
}
