package com.evrinex.core.security.interactor;

import com.evrinex.core.security.repository.SecurityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ChangePassword from a Provider source and reads it through get().
 */
public final class ChangePassword_Factory implements Factory {
    private final Provider<SecurityRepository> securityRepositoryProvider;

    public ChangePassword_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
        this.securityRepositoryProvider = securityRepositoryProvider;
    }

    public static ChangePassword_Factory create(
            Provider<SecurityRepository> securityRepositoryProvider) {
        return new ChangePassword_Factory(securityRepositoryProvider);
    }

    /**
     * Static so that a ChangePassword can be built from ready dependencies without wrapping them
     * in Provider first.
     */
    public static ChangePassword newInstance(SecurityRepository securityRepository) {
        return new ChangePassword(securityRepository);
    }

    /**
     * Calls get() on the source on every call and returns a new ChangePassword each time.
     */
    @Override
    public ChangePassword get() {
        return newInstance(securityRepositoryProvider.get());
    }
}
