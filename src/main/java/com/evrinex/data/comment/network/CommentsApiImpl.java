/*
 * Wraps a Retrofit-built CommentsApi proxy in a concrete class that itself implements CommentsApi,
 * so it can be handed out wherever the interface is expected. The proxy is created once, in the
 * constructor, from the injected RetrofitServiceCreator and base URL. Every method forwards its
 * arguments unchanged to that proxy and returns the proxy's Observable as-is.
 */
package com.evrinex.data.comment.network;

import com.evrinex.data.comment.entity.CommentEntity;
import com.evrinex.data.comment.entity.CommentRequestBodyEntity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;
import com.evrinex.data.common.network.RetrofitServiceCreator;

import io.reactivex.Observable;

import retrofit2.Response;

public class CommentsApiImpl implements CommentsApi {
    /**
     * This single proxy serves every call and is the only state the class holds.
     */
    private final CommentsApi commentsApi;

    /**
     * The constructor is package-private, so code outside this package gets instances through
     * CommentsApiImpl_Factory. baseUrl decides which host every relative path in CommentsApi
     * resolves against.
     */
    CommentsApiImpl(final RetrofitServiceCreator retrofitServiceCreator, final String baseUrl) {
        this.commentsApi = retrofitServiceCreator.createService(CommentsApi.class, baseUrl);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommentEntity>> getTaskComments(final int taskId, final int page) {
        return commentsApi.getTaskComments(taskId, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommentEntity>> getRepliesForComment(final int taskId, final String commentId, final int page) {
        return commentsApi.getRepliesForComment(taskId, commentId, page);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommentEntity>> getRepliesForPostComment(final int postId, final String commentId, final int page) {
        return commentsApi.getRepliesForPostComment(postId, commentId, page);
    }

    @Override
    public Observable<CommentEntity> sendCommentToPost(final int postId, final CommentRequestBodyEntity requestParams) {
        return commentsApi.sendCommentToPost(postId, requestParams);
    }

    @Override
    public Observable<CommentEntity> sendCommentToTask(final int taskId, final CommentRequestBodyEntity requestParams) {
        return commentsApi.sendCommentToTask(taskId, requestParams);
    }

    @Override
    public Observable<Response<Void>> deleteComment(int commentId) {
        return commentsApi.deleteComment(commentId);
    }

    @Override
    public Observable<BaseHydraEntityCollection<CommentEntity>> getPostComments(int threadId, int page) {
        return commentsApi.getPostComments(threadId, page);
    }
}
