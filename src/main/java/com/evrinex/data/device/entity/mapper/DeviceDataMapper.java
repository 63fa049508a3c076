/*
 * Converts the core DeviceData model into the entity that DeviceApi sends, copying its three
 * fields one to one.
 */
package com.evrinex.data.device.entity.mapper;

import com.evrinex.core.device.model.DeviceData;
import com.evrinex.data.device.entity.DeviceDataEntity;

public class DeviceDataMapper {

    /*package*/ DeviceDataMapper() {
    }

    public DeviceDataEntity transform(DeviceData deviceData) {
        // Stays null when the input is null, so callers get null back instead of an empty entity.
        DeviceDataEntity entity = null;
        if (deviceData != null) {
            entity = new DeviceDataEntity();
            entity.setAppVersion(deviceData.getAppVersion());
            entity.setPlatform(deviceData.getPlatform());
            entity.setFirebaseToken(deviceData.getFirebaseToken());
        }
        return entity;
    }
}
