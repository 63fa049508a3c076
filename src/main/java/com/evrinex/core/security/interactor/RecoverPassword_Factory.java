package com.evrinex.core.security.interactor;

import com.evrinex.core.security.repository.SecurityRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RecoverPassword from a Provider source and reads it through get().
 */
public final class RecoverPassword_Factory implements Factory {
    private final Provider<SecurityRepository> securityRepositoryProvider;

    public RecoverPassword_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
        this.securityRepositoryProvider = securityRepositoryProvider;
    }

    public static RecoverPassword_Factory create(
            Provider<SecurityRepository> securityRepositoryProvider) {
        return new RecoverPassword_Factory(securityRepositoryProvider);
    }

    /**
     * Static so that a RecoverPassword can be built from ready dependencies without wrapping them
     * in Provider first.
     */
    public static RecoverPassword newInstance(SecurityRepository securityRepository) {
        return new RecoverPassword(securityRepository);
    }

    /**
     * Calls get() on the source on every call and returns a new RecoverPassword each time.
     */
    @Override
    public RecoverPassword get() {
        return newInstance(securityRepositoryProvider.get());
    }
}
