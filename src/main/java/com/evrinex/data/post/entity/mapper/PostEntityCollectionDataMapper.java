/*
 * Converts a paged collection of post entities into the core BaseHydraCollection of Post.
 * Collection metadata is copied directly, and item and pagination conversion are handed to the two
 * injected mappers.
 */
package com.evrinex.data.post.entity.mapper;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.post.model.Post;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;
import com.evrinex.data.post.entity.PostEntity;

public class PostEntityCollectionDataMapper {
  private final PostEntityDataMapper commentEntityDataMapper;
  private final PaginationEntityDataMapper paginationEntityDataMapper;

  /**
   * Package-private, so code outside this package gets instances through
   * PostEntityCollectionDataMapper_Factory.newInstance or Dagger.
   */
  PostEntityCollectionDataMapper(PostEntityDataMapper commentEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
    this.commentEntityDataMapper = commentEntityDataMapper;
    this.paginationEntityDataMapper = paginationEntityDataMapper;
  }

  /**
   * Transform a {@link BaseHydraEntityCollection} of {@link PostEntity} into a {@link BaseHydraCollection} of {@link Post}.
   *
   * @param  hydraEntityCollection Object to be transformed.
   * @return {@link BaseHydraCollection} of {@link Post}.
   */
  public BaseHydraCollection<Post> transform(BaseHydraEntityCollection<PostEntity> hydraEntityCollection) {
    BaseHydraCollection<Post> hydraCollection = null;
    // Null input yields null output, not an empty collection.
    if (hydraEntityCollection != null) {

      hydraCollection = new BaseHydraCollection<>();
      hydraCollection.setHydraId(hydraEntityCollection.getHydraId());
      hydraCollection.setId(hydraEntityCollection.getId());
      // Items go through PostEntityDataMapper, which drops null entries, so the mapped item count
      // can fall below the total copied further down. For example, three entities with one null
      // give two posts but keep a total of three.
      hydraCollection.setHydraCollection(commentEntityDataMapper.transform(hydraEntityCollection.getHydraCollection()));
      hydraCollection.setPagination(paginationEntityDataMapper.transform(hydraEntityCollection.getPagination()));
      hydraCollection.setTotalItemsCount(hydraEntityCollection.getTotalItemsCount());
      hydraCollection.setExpiresAt(hydraEntityCollection.getExpiresAt());
    }
    return hydraCollection;
  }
}
