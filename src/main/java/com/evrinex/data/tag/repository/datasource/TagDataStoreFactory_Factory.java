/*
 * Dagger Factory for TagDataStoreFactory that pulls a TagApi and a TagCache from their providers
 * and passes them to the package-private constructor through newInstance.
 */
package com.evrinex.data.tag.repository.datasource;

import com.evrinex.data.tag.cache.TagCache;
import com.evrinex.data.tag.network.TagApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TagDataStoreFactory_Factory implements Factory {
  private final Provider<TagApi> tagApiProvider;

  private final Provider<TagCache> tagCacheProvider;

  public TagDataStoreFactory_Factory(Provider<TagApi> tagApiProvider,
      Provider<TagCache> tagCacheProvider) {
    this.tagApiProvider = tagApiProvider;
    this.tagCacheProvider = tagCacheProvider;
  }

  @Override
  public TagDataStoreFactory get() {
    // Both providers are queried on every get(), api first and then cache, and a new
    // TagDataStoreFactory is built each time.
    return newInstance(tagApiProvider.get(), tagCacheProvider.get());
  }

  public static TagDataStoreFactory_Factory create(Provider<TagApi> tagApiProvider,
      Provider<TagCache> tagCacheProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new TagDataStoreFactory_Factory(tagApiProvider, tagCacheProvider);
  }

  public static TagDataStoreFactory newInstance(TagApi tagApi, TagCache tagCache) {
    return new TagDataStoreFactory(tagApi, tagCache);
  }
}
