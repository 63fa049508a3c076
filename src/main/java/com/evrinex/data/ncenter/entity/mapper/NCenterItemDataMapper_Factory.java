package com.evrinex.data.ncenter.entity.mapper;

import n9.a_2;

/**
 * Builds an NCenterItemDataMapper from ten mapper sources. Every parameter has a distinct type, so
 * swapped arguments fail to compile instead of wiring the wrong mapper.
 */
public final class NCenterItemDataMapper_Factory implements a_2<NCenterItemDataMapper> {
  private final a_2<NCenterItemAuthorMapper> authorMapperProvider;

  private final a_2<NCenterItemTaskMapper> nCenterItemTaskMapperProvider;

  private final a_2<NCenterItemBadgeMapper> nCenterItemBadgeMapperProvider;

  private final a_2<NCenterItemPostMapper> nCenterItemPostMapperProvider;

  private final a_2<NCenterItemUnitConfigMapper> nCenterItemUnitConfigMapperProvider;

  private final a_2<NCenterItemCommunityMapper> nCenterItemCommunityMapperProvider;

  private final a_2<NCenterItemLevelMapper> nCenterItemLevelMapperProvider;

  private final a_2<NCenterItemCommentMapper> nCenterItemCommentMapperProvider;

  private final a_2<NCenterItemMessageMapper> nCenterItemMessageMapperProvider;

  private final a_2<NCenterItemSubjectMapper> nCenterItemSubjectMapperProvider;

  /**
   * Sources are only stored here, so creating this factory builds no mapper at all.
   */
  public NCenterItemDataMapper_Factory(
      a_2<NCenterItemAuthorMapper> authorMapperProvider,
      a_2<NCenterItemTaskMapper> nCenterItemTaskMapperProvider,
      a_2<NCenterItemBadgeMapper> nCenterItemBadgeMapperProvider,
      a_2<NCenterItemPostMapper> nCenterItemPostMapperProvider,
      a_2<NCenterItemUnitConfigMapper> nCenterItemUnitConfigMapperProvider,
      a_2<NCenterItemCommunityMapper> nCenterItemCommunityMapperProvider,
      a_2<NCenterItemLevelMapper> nCenterItemLevelMapperProvider,
      a_2<NCenterItemCommentMapper> nCenterItemCommentMapperProvider,
      a_2<NCenterItemMessageMapper> nCenterItemMessageMapperProvider,
      a_2<NCenterItemSubjectMapper> nCenterItemSubjectMapperProvider) {
    this.authorMapperProvider = authorMapperProvider;
    this.nCenterItemTaskMapperProvider = nCenterItemTaskMapperProvider;
    this.nCenterItemBadgeMapperProvider = nCenterItemBadgeMapperProvider;
    this.nCenterItemPostMapperProvider = nCenterItemPostMapperProvider;
    this.nCenterItemUnitConfigMapperProvider = nCenterItemUnitConfigMapperProvider;
    this.nCenterItemCommunityMapperProvider = nCenterItemCommunityMapperProvider;
    this.nCenterItemLevelMapperProvider = nCenterItemLevelMapperProvider;
    this.nCenterItemCommentMapperProvider = nCenterItemCommentMapperProvider;
    this.nCenterItemMessageMapperProvider = nCenterItemMessageMapperProvider;
    this.nCenterItemSubjectMapperProvider = nCenterItemSubjectMapperProvider;
  }

  @Override
  public NCenterItemDataMapper get() {
    // Every call reads all ten sources in the listed order and returns a new mapper. Where a
    // source is one of the no-argument factories, that dependency is also new on each call. The
    // comment and message mappers take their own author mapper sources. A single call may
    // therefore create several author mappers unless the sources share one.
    return newInstance(authorMapperProvider.get(), nCenterItemTaskMapperProvider.get(), nCenterItemBadgeMapperProvider.get(), nCenterItemPostMapperProvider.get(), nCenterItemUnitConfigMapperProvider.get(), nCenterItemCommunityMapperProvider.get(), nCenterItemLevelMapperProvider.get(), nCenterItemCommentMapperProvider.get(), nCenterItemMessageMapperProvider.get(), nCenterItemSubjectMapperProvider.get());
  }

  public static NCenterItemDataMapper_Factory create(
      a_2<NCenterItemAuthorMapper> authorMapperProvider,
      a_2<NCenterItemTaskMapper> nCenterItemTaskMapperProvider,
      a_2<NCenterItemBadgeMapper> nCenterItemBadgeMapperProvider,
      a_2<NCenterItemPostMapper> nCenterItemPostMapperProvider,
      a_2<NCenterItemUnitConfigMapper> nCenterItemUnitConfigMapperProvider,
      a_2<NCenterItemCommunityMapper> nCenterItemCommunityMapperProvider,
      a_2<NCenterItemLevelMapper> nCenterItemLevelMapperProvider,
      a_2<NCenterItemCommentMapper> nCenterItemCommentMapperProvider,
      a_2<NCenterItemMessageMapper> nCenterItemMessageMapperProvider,
      a_2<NCenterItemSubjectMapper> nCenterItemSubjectMapperProvider) {
    return new NCenterItemDataMapper_Factory(authorMapperProvider, nCenterItemTaskMapperProvider, nCenterItemBadgeMapperProvider, nCenterItemPostMapperProvider, nCenterItemUnitConfigMapperProvider, nCenterItemCommunityMapperProvider, nCenterItemLevelMapperProvider, nCenterItemCommentMapperProvider, nCenterItemMessageMapperProvider, nCenterItemSubjectMapperProvider);
  }

  /**
   * Direct construction for callers that already hold all ten mappers. Argument order follows the
   * NCenterItemDataMapper constructor.
   */
  public static NCenterItemDataMapper newInstance(NCenterItemAuthorMapper authorMapper,
      NCenterItemTaskMapper nCenterItemTaskMapper, NCenterItemBadgeMapper nCenterItemBadgeMapper,
      NCenterItemPostMapper nCenterItemPostMapper,
      NCenterItemUnitConfigMapper nCenterItemUnitConfigMapper,
      NCenterItemCommunityMapper nCenterItemCommunityMapper,
      NCenterItemLevelMapper nCenterItemLevelMapper,
      NCenterItemCommentMapper nCenterItemCommentMapper,
      NCenterItemMessageMapper nCenterItemMessageMapper,
      NCenterItemSubjectMapper nCenterItemSubjectMapper) {
    return new NCenterItemDataMapper(authorMapper, nCenterItemTaskMapper, nCenterItemBadgeMapper, nCenterItemPostMapper, nCenterItemUnitConfigMapper, nCenterItemCommunityMapper, nCenterItemLevelMapper, nCenterItemCommentMapper, nCenterItemMessageMapper, nCenterItemSubjectMapper);
  }
}
