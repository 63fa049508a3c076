/*
 * Deprecated use case with no parameters that emits the collection of identities from
 * IdentityRepository.getIdentities.
 */
package com.evrinex.core.identity.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.identity.repository.IdentityRepository;

import io.reactivex.Observable;

@Deprecated
public class GetIdentities extends UseCase<BaseHydraCollection<Identity>, Void> {

    private final IdentityRepository identityRepository;

    /**
     * Package-private, so outside code gets it through GetIdentities_Factory.
     */
    GetIdentities(IdentityRepository identityRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.identityRepository = identityRepository;
    }

    /**
     * The Void params can only be null and is ignored, so the call has no input besides the
     * repository.
     */
    @Override
    public Observable<BaseHydraCollection<Identity>> buildUseCaseObservable(final Void params) {
        return identityRepository.getIdentities();
    }
}
