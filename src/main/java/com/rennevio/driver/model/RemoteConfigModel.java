/*
 * Holds remote configuration that Gson fills from JSON by each field's serialized key; the getters
 * and setters only read and write those three fields, and nothing here checks or converts a value.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

public class RemoteConfigModel {

    @SerializedName("required_app_version")
    private String requiredAppVersion;

    @SerializedName("app_update_message")
    private String appUpdateMessage;

    /**
     * This key is camel-case, unlike the snake_case keys above, and an absent key leaves the flag
     * false.
     */
    @SerializedName("isStandby")
    private boolean isStandby;

    public String getAppUpdateMessage() {
        return appUpdateMessage;
    }

    public String getRequiredAppVersion() {
        return requiredAppVersion;
    }

    public boolean isIsStandby() {
        return isStandby;
    }

    public void setAppUpdateMessage(String appUpdateMessage) {
        this.appUpdateMessage = appUpdateMessage;
    }

    public void setIsStandby(boolean isStandby) {
        this.isStandby = isStandby;
    }

    public void setRequiredAppVersion(String requiredAppVersion) {
        this.requiredAppVersion = requiredAppVersion;
    }

}
