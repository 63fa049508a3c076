/*
 * Registration endpoint for devices: registerDevice emits the retrofit Response for the given
 * DeviceData, with no body.
 */
package com.evrinex.core.device.repository;

import com.evrinex.core.device.model.DeviceData;

import io.reactivex.Observable;

import retrofit2.Response;

@Deprecated
public interface DeviceRepository {


    Observable<Response<Void>> registerDevice(final DeviceData deviceData);
}
