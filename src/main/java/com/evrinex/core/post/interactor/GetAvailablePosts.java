/*
 * Exposes one page of available posts as a UseCase. A caller builds Params with Params.page, and
 * buildUseCaseObservable passes that page number to PostRepository.getAvailablePosts and returns
 * its Observable directly. The executor and post-execution thread are only handed to the UseCase
 * base.
 */
package com.evrinex.core.post.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.post.model.Post;
import com.evrinex.core.post.repository.PostRepository;

import io.reactivex.Observable;

/**
 * Get available posts use case.
 */
public class GetAvailablePosts extends UseCase<BaseHydraCollection<Post>, GetAvailablePosts.Params> {

    private final PostRepository postRepository;

    /**
     * Package-private, so only code in this package, such as GetAvailablePosts_Factory, can
     * construct it.
     */
    GetAvailablePosts(PostRepository postRepository,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.postRepository = postRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Post>> buildUseCaseObservable(Params params) {
        // Params must be non-null, since getPage reads its field. The page goes on with no range
        // check, so page 0 or -1 reaches the repository unchanged.
        return this.postRepository.getAvailablePosts(Params.getPage(params));
    }

    public static final class Params {

        private final int page;

        private Params(int page) {
            this.page = page;
        }

        /**
         * Constructs {@link Params} for the provided page.
         */
        public static Params page(int page) {
            return new Params(page);
        }

        static int getPage(Params params) {
            return params.page;
        }
    }
}
