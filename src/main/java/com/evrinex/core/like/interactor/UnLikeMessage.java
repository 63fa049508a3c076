/*
 * Presents the repository's unlike-message request as a use case whose result is a Retrofit
 * Response with no body. Params holds a single int message id, and buildUseCaseObservable forwards
 * it to LikeRepository.unLikeMessage.
 */
package com.evrinex.core.like.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.like.repository.LikeRepository;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * UnLike target message use case implementation.
 */
public class UnLikeMessage extends UseCase<Response<Void>, UnLikeMessage.Params> {

    private final LikeRepository likeRepository;

    /**
     * Package-private; instances come from UnLikeMessage_Factory in this package. Executors are
     * handed to UseCase.
     */
    UnLikeMessage(LikeRepository likeRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.likeRepository = likeRepository;
    }

    @Override
    public Observable<Response<Void>> buildUseCaseObservable(Params params) {
        // getMessageId reads the field of params directly, so null params throws
        // NullPointerException. Zero or negative ids are not rejected here.
        return likeRepository.unLikeMessage(Params.getMessageId(params));
    }

    /**
     * Valid parameters to execute this use case: required messageId that needs unLiking
     */
    public static final class Params {

        private final int messageId;

        public Params(int messageId) {
            this.messageId = messageId;
        }

        /**
         * Named form of the public constructor.
         */
        public static Params forMessage(int messageId) {
            return new Params(messageId);
        }

        static int getMessageId(Params params) {
            return params.messageId;
        }
    }
}
