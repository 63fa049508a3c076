package com.evrinex.data.device.repository.datasource;

import com.evrinex.data.device.entity.DeviceDataEntity;

import io.reactivex.l_2;

import retrofit2.Response;

public interface DeviceDataStore {

    /**
     * The result wraps Retrofit's Response with no body, so success has to be judged from its
     * status code.
     */
    l_2<Response<Void>> registerDevice(DeviceDataEntity deviceDataEntity);
}
