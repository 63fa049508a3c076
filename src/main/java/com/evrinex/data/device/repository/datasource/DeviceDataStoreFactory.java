/*
 * Picks the store for device operations; create() always returns a new CloudDeviceDataStore
 * wrapping the injected DeviceApi, so no store is shared between calls.
 */
package com.evrinex.data.device.repository.datasource;

import com.evrinex.data.device.network.DeviceApi;

public class DeviceDataStoreFactory {

    private final DeviceApi securityApi;

    DeviceDataStoreFactory(DeviceApi securityApi) {
        this.securityApi = securityApi;
    }

    public DeviceDataStore create() {
        return createCloudDataStore();
    }

    public DeviceDataStore createCloudDataStore() {
        return new CloudDeviceDataStore(securityApi);
    }
}
