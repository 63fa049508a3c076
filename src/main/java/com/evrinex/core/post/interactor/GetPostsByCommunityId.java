/*
 * Loads one page of a community's posts as a UseCase. Params.forCommunity packs a community id and
 * a page number. buildUseCaseObservable unpacks both and returns
 * PostRepository.getPostsByCommunityId, an Observable of a Hydra collection of posts. The executor
 * and post-execution thread are only given to the UseCase base.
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
 * Get posts of provided community id use case.
 */

public class GetPostsByCommunityId extends UseCase<BaseHydraCollection<Post>, GetPostsByCommunityId.Params> {

    private final PostRepository postRepository;

    GetPostsByCommunityId(PostRepository postRepository,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.postRepository = postRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Post>> buildUseCaseObservable(Params params) {
        // The community id goes first and the page second. Both are ints, so swapping them would
        // still compile but would query the wrong thing. A null Params throws
        // NullPointerException.
        return this.postRepository.getPostsByCommunityId(Params.getCommunityId(params), Params.getPage(params));
    }

    /**
     * Immutable pair of ints. The private constructor makes forCommunity the only way to create
     * one, and neither value is range-checked.
     */
    public static final class Params {

        private final int communityId;
        private final int page;

        private Params(int communityId, int page) {
            this.communityId = communityId;
            this.page = page;
        }

        /**
         * Constructs {@link Params} for posts of provided community id and page.
         */
        public static Params forCommunity(int communityId, int page) {
            return new Params(communityId, page);
        }

        static int getCommunityId(Params params) {
            return params.communityId;
        }

        static int getPage(Params params) {
            return params.page;
        }
    }
}
