/*
 * Wraps the repository call that binds a Facebook identity as a use case. The Params holder
 * carries a BindIdentity body, and buildUseCaseObservable unpacks it and returns the repository's
 * Observable of Identity. The thread executor and post-execution thread go unchanged to the
 * UseCase base class.
 */
package com.evrinex.core.identity.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.identity.model.BindIdentity;
import com.evrinex.core.identity.model.Identity;
import com.evrinex.core.identity.repository.IdentityRepository;

import io.reactivex.Observable;

/**
 * Bind current facebook account with the user's account use case implementation.
 */
public class BindFacebookIdentity extends UseCase<Identity, BindFacebookIdentity.Params> {

    /**
     * Sole data source, set once in the constructor and only read when the observable is built.
     */
    private final IdentityRepository identityRepository;

    /**
     * Package-private, so code outside this package cannot call new and gets instances through
     * BindFacebookIdentity_Factory.
     */
    BindFacebookIdentity(IdentityRepository identityRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.identityRepository = identityRepository;
    }

    @Override
    public Observable<Identity> buildUseCaseObservable(Params params) {
        // Params.getBody reads the field directly, so a null params throws NullPointerException
        // here before the repository is reached. A null body is passed on without a check.
        return identityRepository.bindFacebookIdentity(Params.getBody(params));
    }

    /**
     * Valid parameters to execute this use case: required identity body to bind
     */
    public static final class Params {

        private final BindIdentity body;

        public Params(BindIdentity body) {
            this.body = body;
        }

        /**
         * Does the same as the public constructor; it gives call sites a named entry point.
         */
        public static Params bind(BindIdentity body) {
            return new Params(body);
        }

        static BindIdentity getBody(Params params) {
            return params.body;
        }
    }
}
