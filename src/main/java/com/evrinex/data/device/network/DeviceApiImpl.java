/*
 * Implements device registration by forwarding each call to a Retrofit proxy of DeviceApi that is
 * built from the given base URL.
 */
package com.evrinex.data.device.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.device.entity.DeviceDataEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public class DeviceApiImpl implements DeviceApi {

    private final DeviceApi deviceApi;

    /*package*/ DeviceApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        this.deviceApi = retrofitServiceCreator.createService(DeviceApi.class, baseUrl);
    }

    @Override
    public Observable<Response<Void>> registerDevice(DeviceDataEntity deviceDataEntity) {
        // Callers judge success from the Response status, since the body type is Void.
        return deviceApi.registerDevice(deviceDataEntity);
    }
}
