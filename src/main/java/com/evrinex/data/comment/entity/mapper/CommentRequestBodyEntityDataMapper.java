package com.evrinex.data.comment.entity.mapper;

import com.evrinex.core.comment.model.CommentRequestBody;
import com.evrinex.data.comment.entity.CommentRequestBodyEntity;

/**
 * Maps an outgoing comment request from the core model to the entity; only body and parent hydra
 * id are carried over.
 */
public class CommentRequestBodyEntityDataMapper {

    CommentRequestBodyEntityDataMapper() {
    }

    /**
     * Transform a {@link CommentRequestBody} into an {@link CommentRequestBodyEntity}.
     *
     * @param commentRequestBody Object to be transformed.
     * @return {@link CommentRequestBodyEntity} if valid {@link CommentRequestBody} otherwise null.
     */
    public CommentRequestBodyEntity transform(CommentRequestBody commentRequestBody) {
        CommentRequestBodyEntity commentEntity = null;

        // A null request yields null, not an empty entity.
        if (commentRequestBody != null) {
            commentEntity = new CommentRequestBodyEntity();
            commentEntity.setBody(commentRequestBody.getBody());
            commentEntity.setParentHydraId(commentRequestBody.getParentHydraId());
        }

        return commentEntity;
    }
}
