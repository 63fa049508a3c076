/*
 * Serializable request body for device registration. Gson maps each field to the JSON key named in
 * its annotation, and the mapper fills the fields through the setters.
 */
package com.evrinex.data.device.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceDataEntity implements Serializable {

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("platform")
    private String platform;

    /**
     * DeviceDataMapper copies this value unchanged from DeviceData, and no formatting or
     * validation happens here.
     */
    @SerializedName("firebaseToken")
    private String firebaseToken;

    public String getAppVersion() {
        return appVersion;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public String getPlatform() {
        return platform;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
