/*
 * Makes the repository's like-post request available as a use case whose result is a Retrofit
 * Response without a body. Params carries one int post id, and buildUseCaseObservable passes it to
 * LikeRepository.likePost.
 */
package com.evrinex.core.like.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.like.repository.LikeRepository;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Like target post use case implementation.
 */
public class LikePost extends UseCase<Response<Void>, LikePost.Params> {

    private final LikeRepository likeRepository;

    /**
     * Package-private; outside code obtains instances via LikePost_Factory. Executors go to
     * UseCase unchanged.
     */
    LikePost(LikeRepository likeRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.likeRepository = likeRepository;
    }

    @Override
    public Observable<Response<Void>> buildUseCaseObservable(Params params) {
        // Null params causes NullPointerException in getPostId. No range check is done, so zero or
        // negative post ids reach the repository.
        return likeRepository.likePost(Params.getPostId(params));
    }

    /**
     * Valid parameters to execute this use case: required post id of the post that needs liking
     */
    public static final class Params {

        private final int postId;

        public Params(int postId) {
            this.postId = postId;
        }

        /**
         * Named alias for the public constructor.
         */
        public static Params forPost(int postId) {
            return new Params(postId);
        }

        static int getPostId(Params params) {
            return params.postId;
        }
    }
}
