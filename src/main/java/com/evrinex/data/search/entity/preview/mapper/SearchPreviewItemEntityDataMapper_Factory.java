/*
 * Supplies SearchPreviewItemEntityDataMapper instances through javax.inject.Provider. The
 * constructor or create captures one provider per dependency. Each get call then pulls a value
 * from every provider, in constructor parameter order, and builds the mapper via newInstance. No
 * instance is cached, so each get yields a new mapper.
 */
package com.evrinex.data.search.entity.preview.mapper;

import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.search.entity.badge.mapper.SearchBadgeItemEntityDataMapper;
import com.evrinex.data.search.entity.community.mapper.SearchCommunityItemEntityDataMapper;
import com.evrinex.data.search.entity.doc.mapper.SearchDocItemEntityDataMapper;
import com.evrinex.data.search.entity.faq.mapper.SearchFAQEntityDataMapper;
import com.evrinex.data.search.entity.post.mapper.SearchPostItemEntityDataMapper;
import com.evrinex.data.search.entity.task.mapper.SearchUserTaskItemEntityDataMapper;
import com.evrinex.data.search.entity.user.mapper.SearchUserItemEntityDataMapper;

import javax.inject.Provider;

/**
 * Builds SearchPreviewItemEntityDataMapper from eight Provider fields, one per constructor argument.
 * The constructor is package-private, so construction goes through this class or other
 * same-package code.
 */
public final class SearchPreviewItemEntityDataMapper_Factory implements Provider<SearchPreviewItemEntityDataMapper> {
  /**
   * Seven providers for the per-type item mappers, matching the seven provider codes the mapper
   * handles; each stays unresolved until get runs.
   */
  private final Provider<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider;

  private final Provider<SearchPostItemEntityDataMapper> searchPostItemEntityDataMapperProvider;

  private final Provider<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider;

  private final Provider<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider;

  private final Provider<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider;

  private final Provider<SearchDocItemEntityDataMapper> searchDocItemEntityDataMapperProvider;

  private final Provider<SearchFAQEntityDataMapper> searchFAQEntityDataMapperProvider;

  /**
   * Provider for the serializer that turns raw preview items into typed entities before the item
   * mappers see them.
   */
  private final Provider<Serializer> serializerProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that fails to build surfaces
   * on the first get call, not here.
   */
  public SearchPreviewItemEntityDataMapper_Factory(
      Provider<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider,
      Provider<SearchPostItemEntityDataMapper> searchPostItemEntityDataMapperProvider,
      Provider<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider,
      Provider<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
      Provider<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
      Provider<SearchDocItemEntityDataMapper> searchDocItemEntityDataMapperProvider,
      Provider<SearchFAQEntityDataMapper> searchFAQEntityDataMapperProvider,
      Provider<Serializer> serializerProvider) {
    this.searchCommunityItemEntityDataMapperProvider = searchCommunityItemEntityDataMapperProvider;
    this.searchPostItemEntityDataMapperProvider = searchPostItemEntityDataMapperProvider;
    this.searchUserItemEntityDataMapperProvider = searchUserItemEntityDataMapperProvider;
    this.searchUserTaskItemEntityDataMapperProvider = searchUserTaskItemEntityDataMapperProvider;
    this.searchBadgeItemEntityDataMapperProvider = searchBadgeItemEntityDataMapperProvider;
    this.searchDocItemEntityDataMapperProvider = searchDocItemEntityDataMapperProvider;
    this.searchFAQEntityDataMapperProvider = searchFAQEntityDataMapperProvider;
    this.serializerProvider = serializerProvider;
  }

  /**
   * Each call resolves all eight providers again, so whether dependencies are shared across
   * mappers depends on those providers. A provider that throws aborts the build before the
   * constructor runs.
   */
  @Override
  public SearchPreviewItemEntityDataMapper get() {
    // Argument order matches the mapper constructor: community, post, user, task, badge, document,
    // FAQ, then serializer.
    return newInstance(searchCommunityItemEntityDataMapperProvider.get(), searchPostItemEntityDataMapperProvider.get(), searchUserItemEntityDataMapperProvider.get(), searchUserTaskItemEntityDataMapperProvider.get(), searchBadgeItemEntityDataMapperProvider.get(), searchDocItemEntityDataMapperProvider.get(), searchFAQEntityDataMapperProvider.get(), serializerProvider.get());
  }

  /**
   * Static equivalent of the public constructor, with the same parameters in the same order; it
   * adds no checks of its own.
   */
  public static SearchPreviewItemEntityDataMapper_Factory create(
      Provider<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider,
      Provider<SearchPostItemEntityDataMapper> searchPostItemEntityDataMapperProvider,
      Provider<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider,
      Provider<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
      Provider<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
      Provider<SearchDocItemEntityDataMapper> searchDocItemEntityDataMapperProvider,
      Provider<SearchFAQEntityDataMapper> searchFAQEntityDataMapperProvider,
      Provider<Serializer> serializerProvider) {
    return new SearchPreviewItemEntityDataMapper_Factory(searchCommunityItemEntityDataMapperProvider, searchPostItemEntityDataMapperProvider, searchUserItemEntityDataMapperProvider, searchUserTaskItemEntityDataMapperProvider, searchBadgeItemEntityDataMapperProvider, searchDocItemEntityDataMapperProvider, searchFAQEntityDataMapperProvider, serializerProvider);
  }

  /**
   * Builds the mapper directly from ready values and skips the Provider fields. The argument types are
   * all distinct, so swapping two arguments fails to compile.
   */
  public static SearchPreviewItemEntityDataMapper newInstance(
      SearchCommunityItemEntityDataMapper searchCommunityItemEntityDataMapper,
      SearchPostItemEntityDataMapper searchPostItemEntityDataMapper,
      SearchUserItemEntityDataMapper searchUserItemEntityDataMapper,
      SearchUserTaskItemEntityDataMapper searchUserTaskItemEntityDataMapper,
      SearchBadgeItemEntityDataMapper searchBadgeItemEntityDataMapper,
      SearchDocItemEntityDataMapper searchDocItemEntityDataMapper,
      SearchFAQEntityDataMapper searchFAQEntityDataMapper, Serializer serializer) {
    // Delegates straight to the package-private constructor, which only assigns the eight fields.
    // No argument is checked for null, so a null dependency is stored as is and surfaces only once
    // transform calls it.
    return new SearchPreviewItemEntityDataMapper(searchCommunityItemEntityDataMapper, searchPostItemEntityDataMapper, searchUserItemEntityDataMapper, searchUserTaskItemEntityDataMapper, searchBadgeItemEntityDataMapper, searchDocItemEntityDataMapper, searchFAQEntityDataMapper, serializer);
  }
}
