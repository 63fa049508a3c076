/*
 * Deprecated use case that binds a Google identity by handing the BindIdentity body from Params to
 * IdentityRepository.bindGoogleIdentity and emitting the resulting Identity. Params can be made
 * with its public constructor or with Params.bind. Only code in this package reads the body back.
 */
package com.evrinex.core.identity.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.identity.model.BindIdentity;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.identity.repository.IdentityRepository;

import io.reactivex.Observable;

@Deprecated
public class BindGoogleIdentity extends UseCase<Identity, BindGoogleIdentity.Params> {

    private final IdentityRepository identityRepository;

    /**
     * Package-private, so outside this package it is built through BindGoogleIdentity_Factory.
     */
    BindGoogleIdentity(IdentityRepository identityRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.identityRepository = identityRepository;
    }

    @Override
    public Observable<Identity> buildUseCaseObservable(final Params params) {
        // A null params throws NullPointerException in getBody, while a null body is passed on
        // unchecked.
        return identityRepository.bindGoogleIdentity(Params.getBody(params));
    }

    public static final class Params {
        private final BindIdentity body;

        public Params(BindIdentity body) {
            this.body = body;
        }

        public static Params bind(BindIdentity bindIdentity) {
            return new Params(bindIdentity);
        }

        static BindIdentity getBody(Params params) {
            return params.body;
        }
    }
}
