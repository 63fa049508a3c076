/*
 * Fetches one page of the communities in a given community group as an RxJava Observable of a
 * BaseHydraCollection. Params pairs a group id with a page number. buildUseCaseObservable passes
 * both to CommunityRepository in id-then-page order, and the executors go to UseCase.
 */
package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.community.repository.CommunityRepository;

import io.reactivex.Observable;

public class GetCommunityByGroup extends UseCase<BaseHydraCollection<Community>, GetCommunityByGroup.Params> {

    private final CommunityRepository communityRepository;

    public GetCommunityByGroup(CommunityRepository communityRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.communityRepository = communityRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Community>> buildUseCaseObservable(Params params) {
        // For example, forCommunityGroup(7, 2) stores communityId 7 and page 2, so this calls
        // getCommunityByGroupId(7, 2). A null params throws NullPointerException.
        return communityRepository.getCommunityByGroupId(Params.getCommunityId(params),Params.getPage(params));
    }

    public static final class Params {
        private final int page;
        private final int communityId;

        /**
         * The arguments are id first, then page, matching forCommunityGroup. The field assignment
         * order does not matter.
         */
        private Params(int communityId, int page) {
            this.page = page;
            this.communityId = communityId;
        }

        /**
         * The group id given here is stored in the communityId field, and that value is what
         * reaches getCommunityByGroupId.
         */
        public static Params forCommunityGroup(int communityGroupId, int page) {
            return new Params(communityGroupId, page);
        }

        /**
         * Package-private like getPage, so Params values can only be read from within this
         * package.
         */
        static int getCommunityId(Params params) {
            return params.communityId;
        }

        static int getPage(Params params) {
            return params.page;
        }
    }
}
