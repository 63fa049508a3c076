/*
 * Deprecated mutable model of a device for registration: an app version and a firebaseToken set
 * through setters, plus a fixed platform value.
 */
package com.evrinex.core.device.model;

import com.evrinex.core.common.model.BaseHydraItem;

@Deprecated
public class DeviceData extends BaseHydraItem {

    /**
     * Both fields stay null until their setters are called.
     */
    private String appVersion;
    private String firebaseToken;

    public String getAppVersion() {
        return appVersion;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public String getPlatform() {
        // platform is always reported as android
        return "android";
    }
}
