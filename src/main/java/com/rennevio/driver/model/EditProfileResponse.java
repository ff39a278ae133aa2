/*
 * Models the profile reply after an edit: Gson fills the outer "data" key with a nested Data,
 * whose fields carry contact details, avatar, service type, a verification flag and four
 * per-section status numbers. The accessors only read or replace fields, and nothing here
 * validates or converts values.
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

public class EditProfileResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Data overrides no toString, so this prints Data's default class-name-and-hash text
        // rather than its field values, and a null data prints as "null".
        return "EditProfileResponse{" +
                "data=" + data +
                '}';
    }

    public static class Data {
        @SerializedName("mobile")
        private String mobile;

        @SerializedName("email")
        private String email;

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("service_type")
        private String serviceType;

        /**
         * A boxed Boolean has three states: true, false, or null when the key is absent or null in
         * the JSON.
         */
        @SerializedName("brta_verified")
        private Boolean brtaVerified;

        private String badge;

        @SerializedName("status")
        private String status;

        @SerializedName("gender")
        private String gender;

        /**
         * The four status fields are primitive ints, so a missing or null key leaves 0, which
         * cannot be told apart from an explicit 0 sent in the payload.
         */
        @SerializedName("personal_info_status")
        private int personalInfoStatus;

        @SerializedName("vehicle_info_status")
        private int vehicleInfoStatus;

        @SerializedName("driving_info_status")
        private int drivingInfoStatus;

        @SerializedName("owner_info_status")
        private int ownerInfoStatus;

        public String getAvatar() {
            return avatar;
        }

        public String getBadge() {
            return badge;
        }

        public Boolean getBrtaVerified() {
            return brtaVerified;
        }

        public int getDrivingInfoStatus() {
            return drivingInfoStatus;
        }

        public String getEmail() {
            return email;
        }

        public String getFullName() {
            return fullName;
        }

        public String getGender() {
            return gender;
        }

        public String getMobile() {
            return mobile;
        }

        public int getOwnerInfoStatus() {
            return ownerInfoStatus;
        }

        public int getPersonalInfoStatus() {
            return personalInfoStatus;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getStatus() {
            return status;
        }

        public int getVehicleInfoStatus() {
            return vehicleInfoStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public void setBrtaVerified(Boolean brtaVerified) {
            this.brtaVerified = brtaVerified;
        }

        public void setDrivingInfoStatus(int drivingInfoStatus) {
            this.drivingInfoStatus = drivingInfoStatus;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOwnerInfoStatus(int ownerInfoStatus) {
            this.ownerInfoStatus = ownerInfoStatus;
        }

        public void setPersonalInfoStatus(int personalInfoStatus) {
            this.personalInfoStatus = personalInfoStatus;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setVehicleInfoStatus(int vehicleInfoStatus) {
            this.vehicleInfoStatus = vehicleInfoStatus;
        }
    }
}
