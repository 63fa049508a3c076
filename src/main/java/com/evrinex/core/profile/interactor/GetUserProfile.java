/*
 * Loads another user's profile by numeric id through ProfileRepository.profileById. Scheduling
 * comes from the UseCase base class, which is given the executor and post-execution thread, while
 * this class only builds the Observable from the id in Params.
 */
package com.evrinex.core.profile.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.core.profile.repository.ProfileRepository;

import io.reactivex.Observable;

public class GetUserProfile extends UseCase<Profile, GetUserProfile.Params> {
    private final ProfileRepository userRepository;

    public GetUserProfile(ProfileRepository userRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * params must be non-null, because Params.getUserId dereferences it; the id is passed on
     * unchecked, so values such as 0 or negative numbers reach the repository as they are.
     */
    @Override public Observable<Profile> buildUseCaseObservable(Params params) {
        return this.userRepository.profileById(Params.getUserId(params));
    }

    public static final class Params {
        private final int userId;

        private Params(int userId) {
            this.userId = userId;
        }

        /**
         * This is the only public way to build Params, since the constructor is private.
         */
        public static Params forUser(int userId) {
            return new Params(userId);
        }

        static int getUserId(Params params) {
            return params.userId;
        }
    }
}
