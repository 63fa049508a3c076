/*
 * Supplies NCenterItemDataMapper objects for Dagger by gathering ten sub-mappers, each from its
 * own provider, and passing them by position to the NCenterItemDataMapper constructor. create()
 * and the constructor only store the providers; nothing is resolved until get(). The comment and
 * message mappers each need an author mapper of their own, so one NCenterItemDataMapper can end up
 * holding several author mappers, depending on what the providers return.
 * NCenterItemMapper_Factory consumes the result by wrapping it in an NCenterItemMapper.
 */
package com.evrinex.data.ncenter.entity.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NCenterItemDataMapper_Factory implements Factory<NCenterItemDataMapper> {
  /**
   * This author mapper goes to the data mapper directly, in addition to any author mappers inside
   * the comment and message mappers.
   */
  private final Provider<NCenterItemAuthorMapper> authorMapperProvider;

  private final Provider<NCenterItemTaskMapper> nCenterItemTaskMapperProvider;

  private final Provider<NCenterItemBadgeMapper> nCenterItemBadgeMapperProvider;

  private final Provider<NCenterItemPostMapper> nCenterItemPostMapperProvider;

  private final Provider<NCenterItemUnitConfigMapper> nCenterItemUnitConfigMapperProvider;

  private final Provider<NCenterItemCommunityMapper> nCenterItemCommunityMapperProvider;

  private final Provider<NCenterItemLevelMapper> nCenterItemLevelMapperProvider;

  private final Provider<NCenterItemCommentMapper> nCenterItemCommentMapperProvider;

  private final Provider<NCenterItemMessageMapper> nCenterItemMessageMapperProvider;

  private final Provider<NCenterItemSubjectMapper> nCenterItemSubjectMapperProvider;

  /**
   * Stores all ten providers without checks; a null one is only noticed when get() dereferences
   * it.
   */
  public NCenterItemDataMapper_Factory(
      Provider<NCenterItemAuthorMapper> authorMapperProvider,
      Provider<NCenterItemTaskMapper> nCenterItemTaskMapperProvider,
      Provider<NCenterItemBadgeMapper> nCenterItemBadgeMapperProvider,
      Provider<NCenterItemPostMapper> nCenterItemPostMapperProvider,
      Provider<NCenterItemUnitConfigMapper> nCenterItemUnitConfigMapperProvider,
      Provider<NCenterItemCommunityMapper> nCenterItemCommunityMapperProvider,
      Provider<NCenterItemLevelMapper> nCenterItemLevelMapperProvider,
      Provider<NCenterItemCommentMapper> nCenterItemCommentMapperProvider,
      Provider<NCenterItemMessageMapper> nCenterItemMessageMapperProvider,
      Provider<NCenterItemSubjectMapper> nCenterItemSubjectMapperProvider) {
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
    // Resolves the providers strictly left to right, author first and subject last; an exception
    // from any provider ends the call before the constructor runs, and every successful call
    // returns a new data mapper. For example, if the comment provider is
    // NCenterItemCommentMapper_Factory wrapping NCenterItemAuthorMapper_Factory, one get() creates
    // two author mappers, one here and one inside the comment mapper, and the message mapper may
    // add a third.
    return newInstance(authorMapperProvider.get(), nCenterItemTaskMapperProvider.get(), nCenterItemBadgeMapperProvider.get(), nCenterItemPostMapperProvider.get(), nCenterItemUnitConfigMapperProvider.get(), nCenterItemCommunityMapperProvider.get(), nCenterItemLevelMapperProvider.get(), nCenterItemCommentMapperProvider.get(), nCenterItemMessageMapperProvider.get(), nCenterItemSubjectMapperProvider.get());
  }

  /**
   * The parameter order matches the constructor and newInstance(); since every parameter has a
   * distinct type, reordering one list without the others stops compilation rather than silently
   * swapping mappers.
   */
  public static NCenterItemDataMapper_Factory create(
      Provider<NCenterItemAuthorMapper> authorMapperProvider,
      Provider<NCenterItemTaskMapper> nCenterItemTaskMapperProvider,
      Provider<NCenterItemBadgeMapper> nCenterItemBadgeMapperProvider,
      Provider<NCenterItemPostMapper> nCenterItemPostMapperProvider,
      Provider<NCenterItemUnitConfigMapper> nCenterItemUnitConfigMapperProvider,
      Provider<NCenterItemCommunityMapper> nCenterItemCommunityMapperProvider,
      Provider<NCenterItemLevelMapper> nCenterItemLevelMapperProvider,
      Provider<NCenterItemCommentMapper> nCenterItemCommentMapperProvider,
      Provider<NCenterItemMessageMapper> nCenterItemMessageMapperProvider,
      Provider<NCenterItemSubjectMapper> nCenterItemSubjectMapperProvider) {
    return new NCenterItemDataMapper_Factory(authorMapperProvider, nCenterItemTaskMapperProvider, nCenterItemBadgeMapperProvider, nCenterItemPostMapperProvider, nCenterItemUnitConfigMapperProvider, nCenterItemCommunityMapperProvider, nCenterItemLevelMapperProvider, nCenterItemCommentMapperProvider, nCenterItemMessageMapperProvider, nCenterItemSubjectMapperProvider);
  }

  /**
   * Builds the data mapper from sub-mappers that are already resolved; get() goes through here,
   * and a caller that holds instances can call it directly to skip the providers.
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
