/*
 * Decodes the profile edit reply into a nested Data object that holds only text values. Gson fills
 * the private fields by reflection and the getters only return them. Nothing here converts or
 * checks a value, so a missing key reads as null. A JSON number arrives as its own text, so 4
 * becomes "4".
 */
package com.rennevio.driver.model;

import com.google.gson.annotations.SerializedName;

/**
 * Profile edit info, decoded from the same endpoint as AccountInfoResponse. getData() is null when
 * the "data" key is missing.
 */
public class EditAccountResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Every value is kept as text: service_type_id is compared with "1", "4" and "5" and
     * payment_mode with "1" and "2".
     */
    public static class Data {

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("first_name")
        private String firstName;

        @SerializedName("last_name")
        private String lastName;

        @SerializedName("mobile")
        private String mobile;

        @SerializedName("email")
        private String email;

        @SerializedName("gender")
        private String gender;

        @SerializedName("dob")
        private String dob;

        @SerializedName("bkash_mobile")
        private String bkashMobile;

        /**
         * Kept as text, while SignInResponseModel decodes the same key as an int; a reply of 4 or
         * "4" reads here as "4" either way.
         */
        @SerializedName("service_type_id")
        private String serviceTypeId;

        /**
         * The literal text is kept, so a reply of 1.0 reads as "1.0" and would not equal "1".
         */
        @SerializedName("payment_mode")
        private String paymentMode;

        @SerializedName("status")
        private String status;

        public String getAvatar() {
            return avatar;
        }

        public String getBkashMobile() {
            return bkashMobile;
        }

        public String getDob() {
            return dob;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getGender() {
            return gender;
        }

        public String getLastName() {
            return lastName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getServiceTypeId() {
            return serviceTypeId;
        }

        public String getStatus() {
            return status;
        }
    }
}
