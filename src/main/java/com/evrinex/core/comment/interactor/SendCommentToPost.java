/*
 * Sends a comment to one post and yields the saved Comment as an RxJava Observable. Params carries
 * the post id and the request body. buildUseCaseObservable unpacks Params and passes both values
 * to CommentRepository, and the two executors are handed to UseCase in the constructor.
 */
package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.comment.model.CommentRequestBody;
import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;

import io.reactivex.Observable;

public class SendCommentToPost extends UseCase<Comment, SendCommentToPost.Params> {

    private final CommentRepository commentRepository;

    /**
     * Only the repository is kept here; the executors go straight to the UseCase constructor and
     * are not stored in this class.
     */
    public SendCommentToPost(CommentRepository commentRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.commentRepository = commentRepository;
    }

    @Override
    public Observable<Comment> buildUseCaseObservable(Params params) {
        // Both getters read fields of params directly, so a null params throws
        // NullPointerException before the repository is called.
        return this.commentRepository.sendCommentToPost(Params.getPostId(params), Params.getBody(params));
    }

    public static final class Params {
        private final int postId;
        private final CommentRequestBody body;

        /**
         * The private constructor means callers outside the class must go through build().
         */
        private Params(int postId, CommentRequestBody body) {
            this.postId = postId;
            this.body = body;
        }

        public static Params build(int postId, CommentRequestBody body) {
            return new Params(postId, body);
        }

        /**
         * These getters are package-private and static, so only code in this package can read a
         * Params.
         */
        static CommentRequestBody getBody(Params params) {
            return params.body;
        }

        static int getPostId(Params params) {
            return params.postId;
        }
    }

}
