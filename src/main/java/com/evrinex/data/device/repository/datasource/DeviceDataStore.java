/*
 * Contract for device data stores: one operation that registers a device entity and yields an
 * Observable of a body-less HTTP Response.
 */
package com.evrinex.data.device.repository.datasource;

import com.evrinex.data.device.entity.DeviceDataEntity;

import io.reactivex.Observable;

import retrofit2.Response;

public interface DeviceDataStore {

    Observable<Response<Void>> registerDevice(DeviceDataEntity deviceDataEntity);
}
