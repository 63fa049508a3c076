/*
 * Use case, marked deprecated, that registers a device by passing a DeviceData to
 * DeviceRepository.registerDevice and emitting the retrofit Response, which has no body. Params
 * wraps the DeviceData and can be made with its public constructor or with Params.build. Only code
 * in this package can read the DeviceData back out.
 */
package com.evrinex.core.device.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.device.model.DeviceData;
import com.evrinex.core.device.repository.DeviceRepository;

import io.reactivex.Observable;

import retrofit2.Response;

@Deprecated
public class RegisterDevice extends UseCase<Response<Void>, RegisterDevice.Params> {

    private final DeviceRepository deviceRepository;

    RegisterDevice(DeviceRepository deviceRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.deviceRepository = deviceRepository;
    }

    @Override
    public Observable<Response<Void>> buildUseCaseObservable(final Params params) {
        // A null params throws NullPointerException here, while a Params holding a null DeviceData
        // is passed on unchecked.
        return deviceRepository.registerDevice(Params.getDeviceData(params));
    }


    public static final class Params {

        private final DeviceData deviceData;

        public Params(final DeviceData deviceData) {
            this.deviceData = deviceData;
        }

        public static Params build(DeviceData deviceData) {
            return new Params(deviceData);
        }

        static DeviceData getDeviceData(Params params) {
            return params.deviceData;
        }
    }

}
