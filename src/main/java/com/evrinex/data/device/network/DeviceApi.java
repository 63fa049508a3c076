/*
 * Declares the deprecated Retrofit call that posts device data to api/users/me/devices. The
 * response has no body, only a status and headers.
 */
package com.evrinex.data.device.network;

import com.evrinex.data.device.entity.DeviceDataEntity;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Deprecated
public interface DeviceApi {

    @POST("api/users/me/devices")
    Observable<Response<Void>> registerDevice(@Body DeviceDataEntity deviceDataEntity);
}
