/*
 * Builds SecurityDataRepository instances for the dependency-injection graph, taking each
 * constructor argument from its own Provider. The providers are stored at construction. create
 * wraps them in a new factory, and get resolves all three and passes them to newInstance, so each
 * get asks the providers again and constructs a new repository. newInstance can also be called
 * directly with ready-made arguments.
 */
package com.evrinex.data.security.repository;

import com.evrinex.data.security.entity.mapper.ChangePasswordDataMapper;
import com.evrinex.data.security.entity.mapper.RecoverPasswordEntityDataMapper;
import com.evrinex.data.security.repository.datasource.SecurityDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecurityDataRepository_Factory implements Factory {
    private final Provider<SecurityDataStoreFactory> securityDataStoreFactoryProvider;
    private final Provider<ChangePasswordDataMapper> changePasswordDataMapperProvider;
    private final Provider<RecoverPasswordEntityDataMapper> recoverPasswordEntityDataMapperProvider;

    public SecurityDataRepository_Factory(Provider<SecurityDataStoreFactory> securityDataStoreFactoryProvider, Provider<ChangePasswordDataMapper> changePasswordDataMapperProvider, Provider<RecoverPasswordEntityDataMapper> recoverPasswordEntityDataMapperProvider) {
        this.securityDataStoreFactoryProvider = securityDataStoreFactoryProvider;
        this.changePasswordDataMapperProvider = changePasswordDataMapperProvider;
        this.recoverPasswordEntityDataMapperProvider = recoverPasswordEntityDataMapperProvider;
    }

    /**
     * Returns a new factory on each call; nothing is cached here.
     */
    public static SecurityDataRepository_Factory create(Provider<SecurityDataStoreFactory> securityDataStoreFactoryProvider, Provider<ChangePasswordDataMapper> changePasswordDataMapperProvider, Provider<RecoverPasswordEntityDataMapper> recoverPasswordEntityDataMapperProvider) {
        return new SecurityDataRepository_Factory(securityDataStoreFactoryProvider, changePasswordDataMapperProvider, recoverPasswordEntityDataMapperProvider);
    }

    /**
     * This is static so a caller holding concrete dependencies can skip the providers; it only
     * calls the public constructor.
     */
    public static SecurityDataRepository newInstance(SecurityDataStoreFactory securityDataStoreFactory, ChangePasswordDataMapper changePasswordDataMapper, RecoverPasswordEntityDataMapper recoverPasswordEntityDataMapper) {
        return new SecurityDataRepository(securityDataStoreFactory, changePasswordDataMapper, recoverPasswordEntityDataMapper);
    }

    @Override
    public SecurityDataRepository get() {
        // Providers are resolved in constructor order: store factory, change-password mapper, then
        // recover-password mapper. Whether they hand back shared or fresh objects depends on the
        // providers supplied.
        return newInstance(this.securityDataStoreFactoryProvider.get(), this.changePasswordDataMapperProvider.get(), this.recoverPasswordEntityDataMapperProvider.get());
    }
}
