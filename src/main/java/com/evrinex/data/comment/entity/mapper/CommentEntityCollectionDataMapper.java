/*
 * Converts a paged collection of comment entities into the core-model collection, copying its
 * identifiers, total count and expiry, and handing the item list to CommentEntityDataMapper and
 * the pagination block to PaginationEntityDataMapper.
 */
package com.evrinex.data.comment.entity.mapper;

import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.data.comment.entity.CommentEntity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper;

public class CommentEntityCollectionDataMapper {

    private final CommentEntityDataMapper commentEntityDataMapper;
    private final PaginationEntityDataMapper paginationEntityDataMapper;

    CommentEntityCollectionDataMapper(CommentEntityDataMapper commentEntityDataMapper, PaginationEntityDataMapper paginationEntityDataMapper) {
        this.commentEntityDataMapper = commentEntityDataMapper;
        this.paginationEntityDataMapper = paginationEntityDataMapper;
    }

    /**
     * Transform a {@link BaseHydraEntityCollection} into a {@link BaseHydraCollection}.
     *
     * @param collection Object Collection to be transformed.
     * @return {@link BaseHydraCollection}, or null if the collection is null.
     */
    public BaseHydraCollection<Comment> transform(BaseHydraEntityCollection<CommentEntity> collection) {
        // Stays null when the input is null, so callers must handle a null result rather than an
        // empty collection.
        BaseHydraCollection<Comment> baseHydraCollection = null;

        if (collection != null) {
            baseHydraCollection = new BaseHydraCollection<>();

            baseHydraCollection.setHydraId(collection.getHydraId());
            baseHydraCollection.setId(collection.getId());
            // Goes through the list overload, which drops null entries and returns an empty list
            // for a null source; for example three entities with one null give two comments, while
            // totalItemsCount below still reports the source's count.
            baseHydraCollection.setHydraCollection(this.commentEntityDataMapper.transform(collection.getHydraCollection()));
            baseHydraCollection.setPagination(this.paginationEntityDataMapper.transform(collection.getPagination()));
            baseHydraCollection.setTotalItemsCount(collection.getTotalItemsCount());
            baseHydraCollection.setExpiresAt(collection.getExpiresAt());
        }

        return baseHydraCollection;
    }
}
