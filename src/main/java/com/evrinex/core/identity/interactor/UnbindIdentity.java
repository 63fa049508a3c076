/*
 * Deprecated use case that unbinds an identity by its int id through
 * IdentityRepository.unbindIdentity and emits the retrofit Response, which has no body. Params
 * carries only the id and is made with its public constructor or with Params.unbind.
 */
package com.evrinex.core.identity.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.identity.repository.IdentityRepository;

import io.reactivex.Observable;

import retrofit2.Response;

@Deprecated
public class UnbindIdentity extends UseCase<Response<Void>, UnbindIdentity.Params> {

    private final IdentityRepository identityRepository;

    UnbindIdentity(IdentityRepository identityRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.identityRepository = identityRepository;
    }

    @Override
    public Observable<Response<Void>> buildUseCaseObservable(final Params params) {
        // A null params throws NullPointerException in getId, while any int id, including zero or
        // a negative value, is passed on unchecked.
        return identityRepository.unbindIdentity(Params.getId(params));
    }

    public static final class Params {
        private final int id;

        public Params(int id) {
            this.id = id;
        }

        public static Params unbind(int id) {
            return new Params(id);
        }

        static int getId(Params params){
            return  params.id;
        }
    }
}
