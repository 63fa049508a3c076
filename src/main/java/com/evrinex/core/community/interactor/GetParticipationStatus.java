/*
 * Looks up participation status for one community and yields it as an RxJava Observable of
 * ParticipationStatus. Params holds just the community id. buildUseCaseObservable reads it and
 * calls CommunityRepository, and the executors are passed to UseCase.
 */
package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.community.model.ParticipationStatus;
import com.evrinex.core.community.repository.CommunityRepository;

import io.reactivex.Observable;

public class GetParticipationStatus extends UseCase<ParticipationStatus, GetParticipationStatus.Params> {

    private final CommunityRepository communityRepository;

    public GetParticipationStatus(CommunityRepository communityRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.communityRepository = communityRepository;
    }

    @Override
    public Observable<ParticipationStatus> buildUseCaseObservable(Params params) {
        // One id goes in, so a single ParticipationStatus stream comes back. A null params throws
        // NullPointerException before the repository is reached.
        return communityRepository.getParticipationStatuses(Params.getCommunityId(params));
    }

    public static final class Params {
        private final int communityId;

        /**
         * The private constructor leaves forId() as the only way to build Params from outside.
         */
        private Params(int communityId) {
            this.communityId = communityId;
        }

        public static Params forId(int communityId) {
            return new Params(communityId);
        }

        /**
         * Package-private, so only this package can read the id back.
         */
        static int getCommunityId(Params params) {
            return params.communityId;
        }
    }
}
