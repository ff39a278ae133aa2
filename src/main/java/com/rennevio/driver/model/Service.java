/*
 * Carries one service record that Gson decodes from JSON, matching each field to its
 * @SerializedName key; an absent key leaves a reference field null and an int field 0. The getters
 * and setters only copy values, and toString prints every field on one line for logging.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class Service {

    @SerializedName("id")
    private int id;
    @SerializedName("provider_id")
    private int providerId;
    @SerializedName("service_type_id")
    private int serviceTypeId;
    @SerializedName("status")
    private String status;
    @SerializedName("service_number")
    private String serviceNumber;
    @SerializedName("service_model")
    private String serviceModel;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON token: a number such as 150
     * becomes the Double 150.0, a string stays a String, an object becomes a map, an array becomes
     * a list, and JSON null stays null. Callers must check the type before casting.
     */
    @SerializedName("service_cc")
    private Object serviceCc;
    @SerializedName("service_registration_date")
    private String serviceRegistrationDate;

    public int getId() {
        return id;
    }

    public int getProviderId() {
        return providerId;
    }

    public Object getServiceCc() {
        return serviceCc;
    }

    public String getServiceModel() {
        return serviceModel;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public String getServiceRegistrationDate() {
        return serviceRegistrationDate;
    }

    public int getServiceTypeId() {
        return serviceTypeId;
    }

    public String getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public void setServiceCc(Object serviceCc) {
        this.serviceCc = serviceCc;
    }

    public void setServiceModel(String serviceModel) {
        this.serviceModel = serviceModel;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public void setServiceRegistrationDate(String serviceRegistrationDate) {
        this.serviceRegistrationDate = serviceRegistrationDate;
    }

    public void setServiceTypeId(int serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A null String field prints as the text null inside its quotes, for example status='null'.
     */
    @NonNull
    @Override
    public String toString() {
        return "Service{" +
                "id=" + id +
                ", providerId=" + providerId +
                ", serviceTypeId=" + serviceTypeId +
                ", status='" + status + '\'' +
                ", serviceNumber='" + serviceNumber + '\'' +
                ", serviceModel='" + serviceModel + '\'' +
                ", serviceCc=" + serviceCc +
                ", serviceRegistrationDate='" + serviceRegistrationDate + '\'' +
                '}';
    }
}
