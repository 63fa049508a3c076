/*
 * Use case that fetches one page of teammates, optionally narrowed by a name filter, from
 * UserRepository.teammates and emits them as a hydra collection of User objects on the UseCase
 * base class's threads.
 */
package com.evrinex.core.user.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.user.model.User;
import com.evrinex.core.user.repository.UserRepository;

import io.reactivex.Observable;

public class GetTeammates extends UseCase<BaseHydraCollection<User>, GetTeammates.Params> {

    private final UserRepository userRepository;

    /**
     * Unlike the upload use cases, this constructor is public, so GetTeammates can be built
     * without the factory.
     */
    public GetTeammates(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable<BaseHydraCollection<User>> buildUseCaseObservable(Params params) {
        // Page goes first and the name filter second, matching the parameter order of teammates;
        // both pass through unchanged.
        return userRepository.teammates(Params.getPage(params), Params.getNameFilter(params));
    }

    public static final class Params {

        private final int page;
        private final String nameFilter;

        private Params(int page, String nameFilter) {
            this.page = page;
            this.nameFilter = nameFilter;
        }

        /**
         * Only way to build Params; the page is a primitive int, but nameFilter is stored exactly
         * as given, including null.
         */
        public static Params get(int page, String nameFilter) {
            return new Params(page, nameFilter);
        }

        static String getNameFilter(Params params) {
            return params.nameFilter;
        }

        static int getPage(Params params) {
            return params.page;
        }

    }
}
