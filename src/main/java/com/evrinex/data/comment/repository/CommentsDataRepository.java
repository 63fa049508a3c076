/*
 * Implements the core CommentRepository on top of the comments data store, translating between
 * core models and network entities. Each method asks CommentsDataStoreFactory for a store, calls
 * the matching store method and maps the emitted entity back to a core type. Collections go
 * through the collection mapper and single comments through the entity mapper. Outgoing request
 * bodies are mapped the other way, through the request-body mapper, before the store is called.
 * Delete results pass through untouched.
 */
package com.evrinex.data.comment.repository;

import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.comment.model.CommentRequestBody;
import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.data.comment.entity.mapper.CommentEntityCollectionDataMapper;
import com.evrinex.data.comment.entity.mapper.CommentEntityDataMapper;
import com.evrinex.data.comment.entity.mapper.CommentRequestBodyEntityDataMapper;
import com.evrinex.data.comment.repository.datasource.CommentsDataStoreFactory;

import io.reactivex.Observable;

import retrofit2.Response;

public class CommentsDataRepository implements CommentRepository {
    private final CommentsDataStoreFactory commentsDataStoreFactory;
    private final CommentEntityCollectionDataMapper commentEntityCollectionDataMapper;
    private final CommentRequestBodyEntityDataMapper commentRequestBodyEntityDataMapper;
    private final CommentEntityDataMapper commentEntityDataMapper;

    CommentsDataRepository(final CommentsDataStoreFactory commentsDataStoreFactory,
                           final CommentEntityCollectionDataMapper commentEntityCollectionDataMapper,
                           final CommentRequestBodyEntityDataMapper commentRequestBodyEntityDataMapper,
                           final CommentEntityDataMapper commentEntityDataMapper) {
        this.commentsDataStoreFactory = commentsDataStoreFactory;
        this.commentEntityCollectionDataMapper = commentEntityCollectionDataMapper;
        this.commentRequestBodyEntityDataMapper = commentRequestBodyEntityDataMapper;
        this.commentEntityDataMapper = commentEntityDataMapper;
    }

    @Override
    public Observable<BaseHydraCollection<Comment>> getTaskComments(final int taskId, final int page) {
        // create() builds a new cloud store around the same CommentsApi on every call, so no store
        // state carries over between requests.
        return this.commentsDataStoreFactory
                .create()
                .getTaskComments(taskId, page)
                .map(commentEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<Comment>> getCommentReplies(final int taskId, final String commentId, final int page) {
        // commentId is forwarded as the thread filter of the replies request, and taskId picks the
        // task in the path.
        return this.commentsDataStoreFactory
                .create()
                .getRepliesForComment(taskId, commentId, page)
                .map(commentEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<BaseHydraCollection<Comment>> getPostsCommentReplies(final int threadId, final String commentId, final int page) {
        // Works like the task replies call, but threadId fills the post segment of the posts
        // endpoint.
        return this.commentsDataStoreFactory
                .create()
                .getRepliesForPostComment(threadId, commentId, page)
                .map(commentEntityCollectionDataMapper::transform);
    }

    @Override
    public Observable<Comment> sendCommentToPost(final int postId, final CommentRequestBody requestParams) {
        // The request body is mapped as soon as this method runs, not when the Observable is
        // subscribed. An exception from that mapper is therefore thrown to the caller instead of
        // reaching onError.
        return this.commentsDataStoreFactory
                .create()
                .addCommentToPost(postId, commentRequestBodyEntityDataMapper.transform(requestParams))
                .map(commentEntityDataMapper::transform);
    }

    @Override
    public Observable<Comment> sendCommentToTask(final int taskId, final CommentRequestBody requestParams) {
        return this.commentsDataStoreFactory
                .create()
                .addCommentToTask(taskId, commentRequestBodyEntityDataMapper.transform(requestParams))
                .map(commentEntityDataMapper::transform);
    }

    @Override
    public Observable<Response<Void>> deleteComment(int commentId) {
        // No mapping is applied: the Retrofit Response is returned as-is, so callers can read the
        // HTTP status of the delete.
        return this.commentsDataStoreFactory
                .create()
                .deleteComment(commentId);
    }

    @Override
    public Observable<BaseHydraCollection<Comment>> getPostComments(int threadId, int page) {
        return this.commentsDataStoreFactory
                .create()
                .getPostComments(threadId, page)
                .map(commentEntityCollectionDataMapper::transform);
    }
}
