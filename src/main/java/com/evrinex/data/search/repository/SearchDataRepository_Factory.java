/*
 * Supplies SearchDataRepository instances through javax.inject.Provider by holding one provider
 * per constructor dependency: the data store factory plus eight result mappers. get() asks every
 * provider for a value and passes the nine results to newInstance, which calls the package-private
 * constructor. Each get() therefore returns a new repository built from whatever the providers
 * yield at that moment. create() is a static equivalent of the constructor, and newInstance lets
 * callers skip providers altogether when they already hold the dependencies.
 */
package com.evrinex.data.search.repository;

import com.evrinex.data.search.entity.badge.mapper.SearchBadgeCollectionDataMapper;
import com.evrinex.data.search.entity.community.mapper.SearchCommunityEntityCollectionDataMapper;
import com.evrinex.data.search.entity.doc.mapper.SearchDocCollectionDataMapper;
import com.evrinex.data.search.entity.faq.mapper.SearchFAQCollectionDataMapper;
import com.evrinex.data.search.entity.post.mapper.SearchPostEntityCollectionDataMapper;
import com.evrinex.data.search.entity.preview.mapper.SearchPreviewEntityCollectionDataMapper;
import com.evrinex.data.search.entity.task.mapper.SearchUserTaskCollectionDataMapper;
import com.evrinex.data.search.entity.user.mapper.SearchUserEntityCollectionDataMapper;
import com.evrinex.data.search.repository.datasource.SearchDataStoreFactory;

import javax.inject.Provider;

public final class SearchDataRepository_Factory implements Provider<SearchDataRepository> {
  /**
   * Feeds the repository constructor's factory parameter, which ends up in searchDataStoreFactory.
   */
  private final Provider<SearchDataStoreFactory> dataStoreFactoryProvider;

  private final Provider<SearchCommunityEntityCollectionDataMapper> searchCommunityEntityCollectionDataMapperProvider;

  private final Provider<SearchUserEntityCollectionDataMapper> searchUserEntityCollectionDataMapperProvider;

  private final Provider<SearchPostEntityCollectionDataMapper> searchPostEntityCollectionDataMapperProvider;

  private final Provider<SearchPreviewEntityCollectionDataMapper> searchPreviewEntityCollectionDataMapperProvider;

  /**
   * The field name mirrors the repository's searchUserTaskItemEntityDataMapper parameter, and the
   * field provides the task collection mapper.
   */
  private final Provider<SearchUserTaskCollectionDataMapper> searchUserTaskItemEntityDataMapperProvider;

  private final Provider<SearchBadgeCollectionDataMapper> searchBadgeCollectionDataMapperProvider;

  private final Provider<SearchDocCollectionDataMapper> searchDocCollectionDataMapperProvider;

  private final Provider<SearchFAQCollectionDataMapper> searchFAQCollectionDataMapperProvider;

  /**
   * Only stores the nine providers. None is invoked until get(), so a provider that fails surfaces
   * there rather than at construction.
   */
  public SearchDataRepository_Factory(
      Provider<SearchDataStoreFactory> dataStoreFactoryProvider,
      Provider<SearchCommunityEntityCollectionDataMapper> searchCommunityEntityCollectionDataMapperProvider,
      Provider<SearchUserEntityCollectionDataMapper> searchUserEntityCollectionDataMapperProvider,
      Provider<SearchPostEntityCollectionDataMapper> searchPostEntityCollectionDataMapperProvider,
      Provider<SearchPreviewEntityCollectionDataMapper> searchPreviewEntityCollectionDataMapperProvider,
      Provider<SearchUserTaskCollectionDataMapper> searchUserTaskItemEntityDataMapperProvider,
      Provider<SearchBadgeCollectionDataMapper> searchBadgeCollectionDataMapperProvider,
      Provider<SearchDocCollectionDataMapper> searchDocCollectionDataMapperProvider,
      Provider<SearchFAQCollectionDataMapper> searchFAQCollectionDataMapperProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.searchCommunityEntityCollectionDataMapperProvider = searchCommunityEntityCollectionDataMapperProvider;
    this.searchUserEntityCollectionDataMapperProvider = searchUserEntityCollectionDataMapperProvider;
    this.searchPostEntityCollectionDataMapperProvider = searchPostEntityCollectionDataMapperProvider;
    this.searchPreviewEntityCollectionDataMapperProvider = searchPreviewEntityCollectionDataMapperProvider;
    this.searchUserTaskItemEntityDataMapperProvider = searchUserTaskItemEntityDataMapperProvider;
    this.searchBadgeCollectionDataMapperProvider = searchBadgeCollectionDataMapperProvider;
    this.searchDocCollectionDataMapperProvider = searchDocCollectionDataMapperProvider;
    this.searchFAQCollectionDataMapperProvider = searchFAQCollectionDataMapperProvider;
  }

  @Override
  public SearchDataRepository get() {
    // Each provider's get() is invoked in argument order on every call, producing one full set of
    // dependencies per repository. Whether two repositories share a mapper depends on the
    // providers, not on this class.
    return newInstance(
        dataStoreFactoryProvider.get(),
        searchCommunityEntityCollectionDataMapperProvider.get(),
        searchUserEntityCollectionDataMapperProvider.get(),
        searchPostEntityCollectionDataMapperProvider.get(),
        searchPreviewEntityCollectionDataMapperProvider.get(),
        searchUserTaskItemEntityDataMapperProvider.get(),
        searchBadgeCollectionDataMapperProvider.get(),
        searchDocCollectionDataMapperProvider.get(),
        searchFAQCollectionDataMapperProvider.get());
  }

  /**
   * Static entry that only forwards the nine providers, in the same order, to the constructor.
   */
  public static SearchDataRepository_Factory create(
      Provider<SearchDataStoreFactory> dataStoreFactoryProvider,
      Provider<SearchCommunityEntityCollectionDataMapper> searchCommunityEntityCollectionDataMapperProvider,
      Provider<SearchUserEntityCollectionDataMapper> searchUserEntityCollectionDataMapperProvider,
      Provider<SearchPostEntityCollectionDataMapper> searchPostEntityCollectionDataMapperProvider,
      Provider<SearchPreviewEntityCollectionDataMapper> searchPreviewEntityCollectionDataMapperProvider,
      Provider<SearchUserTaskCollectionDataMapper> searchUserTaskItemEntityDataMapperProvider,
      Provider<SearchBadgeCollectionDataMapper> searchBadgeCollectionDataMapperProvider,
      Provider<SearchDocCollectionDataMapper> searchDocCollectionDataMapperProvider,
      Provider<SearchFAQCollectionDataMapper> searchFAQCollectionDataMapperProvider) {
    return new SearchDataRepository_Factory(dataStoreFactoryProvider, searchCommunityEntityCollectionDataMapperProvider, searchUserEntityCollectionDataMapperProvider, searchPostEntityCollectionDataMapperProvider, searchPreviewEntityCollectionDataMapperProvider, searchUserTaskItemEntityDataMapperProvider, searchBadgeCollectionDataMapperProvider, searchDocCollectionDataMapperProvider, searchFAQCollectionDataMapperProvider);
  }

  /**
   * Bypasses both the providers and the factory instance. Each argument position matches one
   * repository constructor parameter, so callers must supply already-built dependencies.
   */
  public static SearchDataRepository newInstance(SearchDataStoreFactory factory,
      SearchCommunityEntityCollectionDataMapper searchCommunityEntityCollectionDataMapper,
      SearchUserEntityCollectionDataMapper searchUserEntityCollectionDataMapper,
      SearchPostEntityCollectionDataMapper searchPostEntityCollectionDataMapper,
      SearchPreviewEntityCollectionDataMapper searchPreviewEntityCollectionDataMapper,
      SearchUserTaskCollectionDataMapper searchUserTaskItemEntityDataMapper,
      SearchBadgeCollectionDataMapper searchBadgeCollectionDataMapper,
      SearchDocCollectionDataMapper searchDocCollectionDataMapper,
      SearchFAQCollectionDataMapper searchFAQCollectionDataMapper) {
    // Argument order must follow the repository constructor: the store factory first, then the
    // community, user, post, preview, task, badge, doc and FAQ mappers.
    return new SearchDataRepository(factory, searchCommunityEntityCollectionDataMapper, searchUserEntityCollectionDataMapper, searchPostEntityCollectionDataMapper, searchPreviewEntityCollectionDataMapper, searchUserTaskItemEntityDataMapper, searchBadgeCollectionDataMapper, searchDocCollectionDataMapper, searchFAQCollectionDataMapper);
  }
}
