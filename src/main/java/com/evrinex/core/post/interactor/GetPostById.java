/*
 * Fetches a single post as a UseCase. Params.forId wraps the id, and buildUseCaseObservable reads
 * it back through getPostId and returns PostRepository.getPostById for that id. The thread objects
 * are only passed to the UseCase base.
 */
package com.evrinex.core.post.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.post.model.Post;
import com.evrinex.core.post.repository.PostRepository;

import io.reactivex.Observable;

/**
 * Get post of provided id use case.
 */

public class GetPostById extends UseCase<Post, GetPostById.Params> {

    private final PostRepository postRepository;

    GetPostById(PostRepository postRepository,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.postRepository = postRepository;
    }

    @Override
    public Observable<Post> buildUseCaseObservable(Params params) {
        // A null Params throws NullPointerException in getPostId. The id is forwarded without
        // checks, so forId(0) asks the repository for id 0.
        return this.postRepository.getPostById(Params.getPostId(params));
    }

    public static final class Params {

        private final int postId;

        private Params(int postId) {
            this.postId = postId;
        }

        /**
         * Constructs {@link Params} for post of provided id.
         */
        public static Params forId(int postId) {
            return new Params(postId);
        }

        static int getPostId(Params params) {
            return params.postId;
        }
    }
}
