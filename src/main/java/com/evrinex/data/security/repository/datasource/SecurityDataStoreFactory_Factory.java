package com.evrinex.data.security.repository.datasource;

import com.evrinex.data.security.network.SecurityApi;

import n9.a_2;

/**
 * Supplies SecurityDataStoreFactory instances.
 */
public final class SecurityDataStoreFactory_Factory implements a_2 {
    private final a_2<SecurityApi> securityApiProvider;

    public SecurityDataStoreFactory_Factory(a_2<SecurityApi> securityApiProvider) {
        this.securityApiProvider = securityApiProvider;
    }

    public static SecurityDataStoreFactory_Factory create(a_2<SecurityApi> securityApiProvider) {
        return new SecurityDataStoreFactory_Factory(securityApiProvider);
    }

    public static SecurityDataStoreFactory newInstance(SecurityApi securityApi) {
        return new SecurityDataStoreFactory(securityApi);
    }

    /**
     * Every get() builds a new factory around whatever SecurityApi the source yields at that
     * moment. No instance is reused.
     */
    @Override
    public SecurityDataStoreFactory get() {
        return newInstance(this.securityApiProvider.get());
    }
}
