/*
 * Hands out security data stores backed by the SecurityApi given at construction.
 */
package com.evrinex.data.security.repository.datasource;

import com.evrinex.data.security.network.SecurityApi;

public class SecurityDataStoreFactory {

    private final SecurityApi securityApi;

    public SecurityDataStoreFactory(SecurityApi securityApi) {
        this.securityApi = securityApi;
    }

    /**
     * Always picks the cloud store; each call returns a new CloudSecurityDataStore sharing the one
     * API instance.
     */
    public SecurityDataStore create() {
        return createCloudDataStore();
    }

    public SecurityDataStore createCloudDataStore() {
        return new CloudSecurityDataStore(securityApi);
    }
}
