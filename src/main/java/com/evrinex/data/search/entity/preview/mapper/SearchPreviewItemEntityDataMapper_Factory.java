package com.evrinex.data.search.entity.preview.mapper;

import com.evrinex.data.common.serializer.Serializer;
import com.evrinex.data.search.entity.badge.mapper.SearchBadgeItemEntityDataMapper;
import com.evrinex.data.search.entity.community.mapper.SearchCommunityItemEntityDataMapper;
import com.evrinex.data.search.entity.doc.mapper.SearchDocItemEntityDataMapper;
import com.evrinex.data.search.entity.faq.mapper.SearchFAQEntityDataMapper;
import com.evrinex.data.search.entity.post.mapper.SearchPostItemEntityDataMapper;
import com.evrinex.data.search.entity.task.mapper.SearchUserTaskItemEntityDataMapper;
import com.evrinex.data.search.entity.user.mapper.SearchUserItemEntityDataMapper;

import n9.a_2;

/**
 * Builds SearchPreviewItemEntityDataMapper from eight a_2 fields, one per constructor argument.
 * The constructor is package-private, so construction goes through this class or other
 * same-package code.
 */
public final class SearchPreviewItemEntityDataMapper_Factory implements a_2<SearchPreviewItemEntityDataMapper> {
  private final a_2<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider;

  private final a_2<SearchPostItemEntityDataMapper> searchPostItemEntityDataMapperProvider;

  private final a_2<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider;

  private final a_2<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider;

  private final a_2<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider;

  private final a_2<SearchDocItemEntityDataMapper> searchDocItemEntityDataMapperProvider;

  private final a_2<SearchFAQEntityDataMapper> searchFAQEntityDataMapperProvider;

  private final a_2<Serializer> serializerProvider;

  /**
   * Stores the eight fields without checking them. A null field fails only when get() is called.
   */
  public SearchPreviewItemEntityDataMapper_Factory(
      a_2<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider,
      a_2<SearchPostItemEntityDataMapper> searchPostItemEntityDataMapperProvider,
      a_2<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider,
      a_2<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
      a_2<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
      a_2<SearchDocItemEntityDataMapper> searchDocItemEntityDataMapperProvider,
      a_2<SearchFAQEntityDataMapper> searchFAQEntityDataMapperProvider,
      a_2<Serializer> serializerProvider) {
    this.searchCommunityItemEntityDataMapperProvider = searchCommunityItemEntityDataMapperProvider;
    this.searchPostItemEntityDataMapperProvider = searchPostItemEntityDataMapperProvider;
    this.searchUserItemEntityDataMapperProvider = searchUserItemEntityDataMapperProvider;
    this.searchUserTaskItemEntityDataMapperProvider = searchUserTaskItemEntityDataMapperProvider;
    this.searchBadgeItemEntityDataMapperProvider = searchBadgeItemEntityDataMapperProvider;
    this.searchDocItemEntityDataMapperProvider = searchDocItemEntityDataMapperProvider;
    this.searchFAQEntityDataMapperProvider = searchFAQEntityDataMapperProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public SearchPreviewItemEntityDataMapper get() {
    // Each call creates a new mapper and calls get() on all eight fields, in constructor order.
    // Nothing is cached, so two calls give two distinct mappers.
    return newInstance(searchCommunityItemEntityDataMapperProvider.get(), searchPostItemEntityDataMapperProvider.get(), searchUserItemEntityDataMapperProvider.get(), searchUserTaskItemEntityDataMapperProvider.get(), searchBadgeItemEntityDataMapperProvider.get(), searchDocItemEntityDataMapperProvider.get(), searchFAQEntityDataMapperProvider.get(), serializerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight fields in the same order.
   */
  public static SearchPreviewItemEntityDataMapper_Factory create(
      a_2<SearchCommunityItemEntityDataMapper> searchCommunityItemEntityDataMapperProvider,
      a_2<SearchPostItemEntityDataMapper> searchPostItemEntityDataMapperProvider,
      a_2<SearchUserItemEntityDataMapper> searchUserItemEntityDataMapperProvider,
      a_2<SearchUserTaskItemEntityDataMapper> searchUserTaskItemEntityDataMapperProvider,
      a_2<SearchBadgeItemEntityDataMapper> searchBadgeItemEntityDataMapperProvider,
      a_2<SearchDocItemEntityDataMapper> searchDocItemEntityDataMapperProvider,
      a_2<SearchFAQEntityDataMapper> searchFAQEntityDataMapperProvider,
      a_2<Serializer> serializerProvider) {
    return new SearchPreviewItemEntityDataMapper_Factory(searchCommunityItemEntityDataMapperProvider, searchPostItemEntityDataMapperProvider, searchUserItemEntityDataMapperProvider, searchUserTaskItemEntityDataMapperProvider, searchBadgeItemEntityDataMapperProvider, searchDocItemEntityDataMapperProvider, searchFAQEntityDataMapperProvider, serializerProvider);
  }

  /**
   * Builds the mapper directly from ready values and skips the a_2 fields. The argument types are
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
    // Argument order mirrors the mapper constructor. Adding a provider mapper means updating the
    // fields, the constructor, create, newInstance and get() together.
    return new SearchPreviewItemEntityDataMapper(searchCommunityItemEntityDataMapper, searchPostItemEntityDataMapper, searchUserItemEntityDataMapper, searchUserTaskItemEntityDataMapper, searchBadgeItemEntityDataMapper, searchDocItemEntityDataMapper, searchFAQEntityDataMapper, serializer);
  }
}
