/*
 * Fetches every community group from CommunityRepository as an RxJava Observable of a
 * BaseHydraCollection. It takes no parameters. buildUseCaseObservable ignores its argument and
 * calls the repository, and the executors are passed to UseCase.
 */
package com.evrinex.core.community.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.community.model.CommunityGroup;
import com.evrinex.core.community.repository.CommunityRepository;

import io.reactivex.Observable;

public class GetAllCommunityGroups extends UseCase<BaseHydraCollection<CommunityGroup>, Void> {

    private final CommunityRepository communityRepository;

    public GetAllCommunityGroups(CommunityRepository communityRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.communityRepository = communityRepository;
    }

    @Override
    public Observable<BaseHydraCollection<CommunityGroup>> buildUseCaseObservable(Void params) {
        return communityRepository.getAllCommunityGroups();
    }
}
