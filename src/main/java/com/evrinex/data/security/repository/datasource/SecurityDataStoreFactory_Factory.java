/*
 * Supplies SecurityDataStoreFactory objects to the injection graph, taking the SecurityApi from a
 * stored Provider.
 */
package com.evrinex.data.security.repository.datasource;

import com.evrinex.data.security.network.SecurityApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecurityDataStoreFactory_Factory implements Factory {
    private final Provider<SecurityApi> securityApiProvider;

    public SecurityDataStoreFactory_Factory(Provider<SecurityApi> securityApiProvider) {
        this.securityApiProvider = securityApiProvider;
    }

    public static SecurityDataStoreFactory_Factory create(Provider<SecurityApi> securityApiProvider) {
        return new SecurityDataStoreFactory_Factory(securityApiProvider);
    }

    public static SecurityDataStoreFactory newInstance(SecurityApi securityApi) {
        return new SecurityDataStoreFactory(securityApi);
    }

    @Override
    public SecurityDataStoreFactory get() {
        // Each get resolves the API provider again and builds a new SecurityDataStoreFactory.
        // newInstance can be called directly when an API is already at hand.
        return newInstance(this.securityApiProvider.get());
    }
}
