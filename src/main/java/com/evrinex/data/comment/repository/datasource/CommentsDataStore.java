/*
 * Defines the entity-level comment operations the repository depends on, so the repository works
 * against this contract rather than Retrofit. CloudCommentsDataStore is the implementation built
 * by CommentsDataStoreFactory.
 */
package com.evrinex.data.comment.repository.datasource;

import com.evrinex.data.comment.entity.CommentEntity;
import com.evrinex.data.comment.entity.CommentRequestBodyEntity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface CommentsDataStore {

    Observable<BaseHydraEntityCollection<CommentEntity>> getTaskComments(final int taskId, final int page);

    /**
     * commentId is a String here while deleteComment takes an int, matching the types the API
     * declares for the thread query and the delete path.
     */
    Observable<BaseHydraEntityCollection<CommentEntity>> getRepliesForComment(final int taskId, final String commentId, final int page);

    Observable<BaseHydraEntityCollection<CommentEntity>> getRepliesForPostComment(final int taskId, final String commentId, final int page);

    Observable<CommentEntity> addCommentToPost(final int postId, final CommentRequestBodyEntity commentRequestBodyEntity);
    Observable<CommentEntity> addCommentToTask(final int taskId, final CommentRequestBodyEntity commentRequestBodyEntity);

    Observable<Response<Void>> deleteComment(int commentId);

    Observable<BaseHydraEntityCollection<CommentEntity>> getPostComments(int threadId, int page);
}
