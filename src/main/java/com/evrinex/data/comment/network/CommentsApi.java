/*
 * Declares the Retrofit HTTP contract for comments on tasks and posts: paged lists of top-level
 * comments and of replies, posting a comment, and deleting one by id. Each method returns an
 * RxJava Observable of the decoded body. Delete instead returns the Retrofit Response, so the
 * caller sees the HTTP status. Paths are relative and resolve against the base URL the service was
 * created with.
 */
package com.evrinex.data.comment.network;

import com.evrinex.data.comment.entity.CommentEntity;
import com.evrinex.data.comment.entity.CommentRequestBodyEntity;
import com.evrinex.data.common.entity.BaseHydraEntityCollection;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommentsApi {
    /**
     * Both list queries fix order[updatedAt]=desc, so the most recently updated comments come
     * first. The trailing thread key is sent with no value, while the replies calls below set
     * thread to the parent comment id instead.
     */
    @GET("api/tasks/{task_id}/comments?order[updatedAt]=desc&thread")
    Observable<BaseHydraEntityCollection<CommentEntity>> getTaskComments(@Path("task_id") int taskId,
                                                                         @Query("page") int page);

    @GET("api/tasks/{task_id}/comments?order[updatedAt]=desc")
    Observable<BaseHydraEntityCollection<CommentEntity>> getRepliesForComment(@Path("task_id") int taskId,
                                                                              @Query("thread") String commentId,
                                                                              @Query("page") int page);

    @GET("api/posts/{post_id}/comments?order[updatedAt]=desc")
    Observable<BaseHydraEntityCollection<CommentEntity>> getRepliesForPostComment(@Path("post_id") int threadId,
                                                                              @Query("thread") String commentId,
                                                                              @Query("page") int page);


    @POST("api/posts/{post_id}/comments")
    Observable<CommentEntity> sendCommentToPost(@Path("post_id") int postId,
                                                @Body CommentRequestBodyEntity requestParams);

    @POST("api/tasks/{task_id}/comments")
    Observable<CommentEntity> sendCommentToTask(@Path("task_id") int taskId,
                                                @Body CommentRequestBodyEntity requestParams);

    /**
     * Response<Void> carries the status and headers with no parsed body, so the caller reads the
     * status to learn whether the comment was removed.
     */
    @DELETE("api/comments/{comment_id}")
    Observable<Response<Void>> deleteComment(@Path("comment_id") int commentId);

    @GET("api/posts/{post_id}/comments?order[updatedAt]=desc&thread")
    Observable<BaseHydraEntityCollection<CommentEntity>> getPostComments(@Path("post_id") int threadId,
                                                                         @Query("page") int page);
}
