package com.evrinex.data.tag.repository.datasource;

import com.evrinex.data.tag.cache.TagCache;
import com.evrinex.data.tag.network.TagApi;

import n9.a_2;

public final class TagDataStoreFactory_Factory implements a_2 {
  private final a_2<TagApi> tagApiProvider;

  private final a_2<TagCache> tagCacheProvider;

  public TagDataStoreFactory_Factory(a_2<TagApi> tagApiProvider,
      a_2<TagCache> tagCacheProvider) {
    this.tagApiProvider = tagApiProvider;
    this.tagCacheProvider = tagCacheProvider;
  }

  @Override
  public TagDataStoreFactory get() {
    // Both dependencies are fetched again on every get call. Each store factory receives whatever
    // instances the two suppliers return at that moment.
    return newInstance(tagApiProvider.get(), tagCacheProvider.get());
  }

  public static TagDataStoreFactory_Factory create(a_2<TagApi> tagApiProvider,
      a_2<TagCache> tagCacheProvider) {
    return new TagDataStoreFactory_Factory(tagApiProvider, tagCacheProvider);
  }

  public static TagDataStoreFactory newInstance(TagApi tagApi, TagCache tagCache) {
    return new TagDataStoreFactory(tagApi, tagCache);
  }
}
