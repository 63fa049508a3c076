/*
 * Fetches the current user's profile through ProfileRepository.myProfileWithoutCache for a given
 * locale. The UseCase base class receives the executor and post-execution thread; this class only
 * supplies the Observable, built from the locale carried in Params.
 */
package com.evrinex.core.profile.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.core.profile.repository.ProfileRepository;

import io.reactivex.Observable;

public class GetMyProfileWithoutCache extends UseCase<Profile, GetMyProfileWithoutCache.Params> {
    private final ProfileRepository userRepository;

    public GetMyProfileWithoutCache(ProfileRepository userRepository, ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    /**
     * The params argument must not be null, because Params.getLocale reads its field directly and
     * would throw NullPointerException when the observable is built.
     */
    @Override public Observable<Profile> buildUseCaseObservable(Params params) {
        return this.userRepository.myProfileWithoutCache(Params.getLocale(params));
    }

    public static final class Params {
        private final String locale;

        private Params(String locale) {
            this.locale = locale;
        }

        /**
         * This is the only way to create Params, since the constructor is private; the locale
         * passes through unchanged, null included.
         */
        public static Params locale(String locale) {
            return new Params(locale);
        }

        /**
         * This accessor is package-private, so only classes in this package can read the locale.
         */
        static String getLocale(Params params) {
            return params.locale;
        }
    }
}
