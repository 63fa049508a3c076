/*
 * Turns the repository's like-comment request into a use case whose result is a Retrofit Response
 * with no body. Params holds only the int comment id, which buildUseCaseObservable unpacks and
 * forwards to LikeRepository.likeComment.
 */
package com.evrinex.core.like.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.like.repository.LikeRepository;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Like target comment use case implementation.
 */
public class LikeComment extends UseCase<Response<Void>, LikeComment.Params> {

    private final LikeRepository likeRepository;

    /**
     * Package-private, so LikeComment_Factory in this package is the outside route to an instance.
     * Both executors are forwarded to UseCase.
     */
    LikeComment(LikeRepository likeRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.likeRepository = likeRepository;
    }

    @Override
    public Observable<Response<Void>> buildUseCaseObservable(Params params) {
        // A null params throws NullPointerException inside getCommentId. The int id has no range
        // check, so zero or negative ids reach the repository as given.
        return likeRepository.likeComment(Params.getCommentId(params));
    }

    /**
     * Valid parameters to execute this use case: required commentId for comment that needs liking
     */
    public static final class Params {

        private final int commentId;

        public Params(int commentId) {
            this.commentId = commentId;
        }

        /**
         * Equivalent to the public constructor; the name reads well at call sites.
         */
        public static Params forComment(int commentId) {
            return new Params(commentId);
        }

        static int getCommentId(Params params) {
            return params.commentId;
        }
    }
}
