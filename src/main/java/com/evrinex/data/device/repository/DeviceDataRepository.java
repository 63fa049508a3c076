/*
 * Registers a device by converting the domain DeviceData into a DeviceDataEntity with the mapper
 * and passing it to a data store taken from the store factory. The Observable of the empty-bodied
 * HTTP Response comes straight back from that store.
 */
package com.evrinex.data.device.repository;

import com.evrinex.core.device.model.DeviceData;
import com.evrinex.core.device.repository.DeviceRepository;
import com.evrinex.data.device.entity.mapper.DeviceDataMapper;
import com.evrinex.data.device.repository.datasource.DeviceDataStore;
import com.evrinex.data.device.repository.datasource.DeviceDataStoreFactory;

import io.reactivex.Observable;

import retrofit2.Response;

public class DeviceDataRepository implements DeviceRepository {

    private final DeviceDataStoreFactory dataStoreFactory;
    private final DeviceDataMapper deviceDataMapper;

    DeviceDataRepository(DeviceDataStoreFactory dataStoreFactory,
                         DeviceDataMapper deviceDataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.deviceDataMapper = deviceDataMapper;
    }

    @Override
    public Observable<Response<Void>> registerDevice(DeviceData deviceData) {
        // A store is requested on every call, so whichever store create() picks is chosen again
        // for each registration, and the mapping runs before anything is returned.
        final DeviceDataStore deviceDataStore = dataStoreFactory.create();
        return deviceDataStore.registerDevice(deviceDataMapper.transform(deviceData));
    }
}
