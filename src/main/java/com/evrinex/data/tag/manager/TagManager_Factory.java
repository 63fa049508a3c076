package com.evrinex.data.tag.manager;

import com.evrinex.data.tag.cache.TagCache;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new TagManager per get(), over the tag cache.
 */
public final class TagManager_Factory implements Factory {
  private final Provider<TagCache> tagsCacheProvider;

  public TagManager_Factory(Provider<TagCache> tagsCacheProvider) {
    this.tagsCacheProvider = tagsCacheProvider;
  }

  public static TagManager_Factory create(Provider<TagCache> tagsCacheProvider) {
    return new TagManager_Factory(tagsCacheProvider);
  }

  /**
   * Keep this argument in step with the TagManager constructor.
   */
  public static TagManager newInstance(TagCache tagsCache) {
    return new TagManager(tagsCache);
  }

  @Override
  public TagManager get() {
    return newInstance(tagsCacheProvider.get());
  }
}
