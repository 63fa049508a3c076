/*
 * Serves comment data straight from the network. Every CommentsDataStore method forwards its
 * arguments to the matching CommentsApi call and returns that Observable, with no caching, mapping
 * or retry. The add methods map onto the API's send methods, and the post methods pass their first
 * int as the post id in the request path. CommentsDataStoreFactory builds one instance per
 * repository call, and all of them share the factory's CommentsApi.
 */
package com.evrinex.data.comment.repository.datasource;

import com.evrinex.data.comment.entity.CommentEntity;
import com.evrinex.data.comment.entity.CommentRequestBodyEntity;
import com.evrinex.data.comment.network.CommentsApi;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * {@link CommentsDataStore} implementation based on connections to the api (Cloud).
 */
public class CloudCommentsDataStore implements CommentsDataStore {
    private final CommentsApi commentsApi;

    /**
     * The constructor is package-private, so instances come from CommentsDataStoreFactory in the
     * same package.
     */
    CloudCommentsDataStore(final CommentsApi commentsApi) {
        this.commentsApi = commentsApi;
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommentEntity>> getTaskComments(final int taskId, final int page) {
        return this.commentsApi.getTaskComments(taskId, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommentEntity>> getRepliesForComment(final int taskId, final String commentId, final int page) {
        return this.commentsApi.getRepliesForComment(taskId, commentId, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommentEntity>> getRepliesForPostComment(final int taskId, final String commentId, final int page) {
        // The taskId argument here fills the {post_id} path segment of the post replies endpoint.
        return this.commentsApi.getRepliesForPostComment(taskId, commentId, page);
    }

    @Override
    public Observable<CommentEntity> addCommentToPost(final int postId, final CommentRequestBodyEntity entity) {
        return this.commentsApi.sendCommentToPost(postId, entity);
    }

    @Override
    public Observable<CommentEntity> addCommentToTask(final int taskId, final CommentRequestBodyEntity entity) {
        return this.commentsApi.sendCommentToTask(taskId, entity);
    }

    @Override
    public Observable<Response<Void>> deleteComment(int commentId) {
        return this.commentsApi.deleteComment(commentId);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommentEntity>> getPostComments(int taskId, int page) {
        return this.commentsApi.getPostComments(taskId, page);
    }
}
