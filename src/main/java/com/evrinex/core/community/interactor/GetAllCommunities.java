/*
 * Fetches one page of communities as an RxJava Observable of a BaseHydraCollection. Params holds
 * only the page number. buildUseCaseObservable reads it and asks CommunityRepository for that
 * page, and the executors go to UseCase.
 */
package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.community.repository.CommunityRepository;

import io.reactivex.Observable;

public class GetAllCommunities extends UseCase<BaseHydraCollection<Community>, GetAllCommunities.Params> {

    private final CommunityRepository communityRepository;

    public GetAllCommunities(CommunityRepository communityRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.communityRepository = communityRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Community>> buildUseCaseObservable(Params params) {
        // The page is passed through unchanged with no range check. For example, Params.page(3)
        // leads to getAllCommunities(3). A null params throws NullPointerException here.
        return communityRepository.getAllCommunities(Params.getPage(params));
    }

    public static final class Params {
        private final int page;

        /**
         * The private constructor forces callers to use Params.page().
         */
        private Params(int page) {
            this.page = page;
        }

        public static Params page(int page) {
            return new Params(page);
        }

        /**
         * Package-private, so only this package can read the page back out of Params.
         */
        static int getPage(Params params) {
            return params.page;
        }
    }
}
