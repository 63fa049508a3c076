/*
 * Data store that sends registrations to the remote API: registerDevice hands the entity unchanged
 * to DeviceApi and returns its Observable as is, with no mapping, retry or error handling.
 */
package com.evrinex.data.device.repository.datasource;

import com.evrinex.data.device.entity.DeviceDataEntity;
import com.evrinex.data.device.network.DeviceApi;

import io.reactivex.Observable;

import retrofit2.Response;

public class CloudDeviceDataStore implements DeviceDataStore {

    private final DeviceApi deviceApi;

    CloudDeviceDataStore(DeviceApi deviceApi) {
        this.deviceApi = deviceApi;
    }

    @Override
    public Observable<Response<Void>> registerDevice(DeviceDataEntity deviceDataEntity) {
        return deviceApi.registerDevice(deviceDataEntity);
    }
}
