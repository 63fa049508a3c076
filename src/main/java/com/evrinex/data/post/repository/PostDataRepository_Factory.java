/*
 * Supplies PostDataRepository to Dagger by holding one provider for each constructor argument,
 * namely the data store factory and the three mappers. get() resolves all four providers and hands
 * them to newInstance, which calls the package-private constructor. create() is the static entry
 * point for wiring the providers in.
 */
package com.evrinex.data.post.repository;

import com.evrinex.data.post.entity.mapper.PostBodyEntityDataMapper;
import com.evrinex.data.post.entity.mapper.PostEntityCollectionDataMapper;
import com.evrinex.data.post.entity.mapper.PostEntityDataMapper;
import com.evrinex.data.post.repository.datasource.PostDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostDataRepository_Factory implements Factory<PostDataRepository> {
  private final Provider<PostDataStoreFactory> postDataStoreFactoryProvider;

  private final Provider<PostEntityCollectionDataMapper> postEntityCollectionDataMapperProvider;

  private final Provider<PostEntityDataMapper> postEntityDataMapperProvider;

  private final Provider<PostBodyEntityDataMapper> postBodyEntityDataMapperProvider;

  public PostDataRepository_Factory(
      Provider<PostDataStoreFactory> postDataStoreFactoryProvider,
      Provider<PostEntityCollectionDataMapper> postEntityCollectionDataMapperProvider,
      Provider<PostEntityDataMapper> postEntityDataMapperProvider,
      Provider<PostBodyEntityDataMapper> postBodyEntityDataMapperProvider) {
    this.postDataStoreFactoryProvider = postDataStoreFactoryProvider;
    this.postEntityCollectionDataMapperProvider = postEntityCollectionDataMapperProvider;
    this.postEntityDataMapperProvider = postEntityDataMapperProvider;
    this.postBodyEntityDataMapperProvider = postBodyEntityDataMapperProvider;
  }

  @Override
  public PostDataRepository get() {
    // Providers are read in constructor-argument order on every call, and a fresh repository is
    // built each time, since this class caches nothing.
    return newInstance(
        postDataStoreFactoryProvider.get(),
        postEntityCollectionDataMapperProvider.get(),
        postEntityDataMapperProvider.get(),
        postBodyEntityDataMapperProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get() runs, so dependencies can
   * still be bound or built lazily by the component.
   */
  public static PostDataRepository_Factory create(
      Provider<PostDataStoreFactory> postDataStoreFactoryProvider,
      Provider<PostEntityCollectionDataMapper> postEntityCollectionDataMapperProvider,
      Provider<PostEntityDataMapper> postEntityDataMapperProvider,
      Provider<PostBodyEntityDataMapper> postBodyEntityDataMapperProvider) {
    return new PostDataRepository_Factory(
        postDataStoreFactoryProvider,
        postEntityCollectionDataMapperProvider,
        postEntityDataMapperProvider,
        postBodyEntityDataMapperProvider);
  }

  /**
   * Public and static, so code outside this package can build a repository from already-resolved
   * dependencies even though the constructor is package-private. The argument order must match the
   * constructor: the store factory, then the collection, single-entity and body mappers.
   */
  public static PostDataRepository newInstance(
      PostDataStoreFactory postDataStoreFactory,
      PostEntityCollectionDataMapper postEntityCollectionDataMapper,
      PostEntityDataMapper postEntityDataMapper,
      PostBodyEntityDataMapper postBodyEntityDataMapper) {
    return new PostDataRepository(
        postDataStoreFactory,
        postEntityCollectionDataMapper,
        postEntityDataMapper,
        postBodyEntityDataMapper);
  }
}
