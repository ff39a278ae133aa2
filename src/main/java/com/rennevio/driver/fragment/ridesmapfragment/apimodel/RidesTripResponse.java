/*
 * Gson model of a rides trip response. The top level carries account, request type and service
 * status strings plus a list of requests. Each request holds coordinates, fare and surge figures,
 * payment details and the requesting user. SerializedName ties every field to its JSON key, so
 * renaming a Java field keeps parsing intact but changing an annotation value changes which key is
 * read. Apart from accessors, the only logic is User.toString; absent keys leave object fields
 * null and numeric or boolean fields at their Java defaults.
 */
package com.rennevio.driver.fragment.ridesmapfragment.apimodel;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RidesTripResponse {

    /**
     * The three top-level status fields are raw strings; nothing here constrains their values.
     */
    @SerializedName("account_status")
    private String accountStatus;
    @SerializedName("request_type")
    private String requestType;
    @SerializedName("service_status")
    private String serviceStatus;
    /**
     * Null when the key is absent or JSON null, so callers must check before iterating; an empty
     * JSON array gives an empty list.
     */
    @SerializedName("requests")
    private List<Requests> requests;

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public List<Requests> getRequests() {
        // Returns the stored list itself, so changes made through it alter this response.
        return requests;
    }

    public void setRequests(List<Requests> requests) {
        this.requests = requests;
    }

    /**
     * One request. Its int and double fields make Gson fail the whole parse if the JSON holds
     * non-numeric text for any of them.
     */
    public static class Requests {

        @SerializedName("booking_id")
        private String bookingId;

        @SerializedName("bkash_bonus")
        private String bkashBonus;

        /**
         * request_id and service_type_id are int, so a fractional JSON number such as 3.5 fails to
         * parse instead of being truncated.
         */
        @SerializedName("request_id")
        private int requestId;

        @SerializedName("service_type_id")
        private int serviceTypeId;

        /**
         * eta, distance and estimated_fare are doubles; a missing key reads as 0.0, which cannot
         * be told apart from a real zero.
         */
        @SerializedName("eta")
        private double eta;

        @SerializedName("distance")
        private double distance;

        @SerializedName("estimated_fare")
        private double estimatedFare;

        /**
         * The s_ and d_ coordinate pairs are plain doubles with no range check; each has a second
         * accessor spelling further down that shares the same field.
         */
        @SerializedName("s_latitude")
        private double sLatitude;

        @SerializedName("s_longitude")
        private double sLongitude;

        @SerializedName("s_address")
        private String sAddress;

        @SerializedName("d_latitude")
        private double dLatitude;

        @SerializedName("d_longitude")
        private double dLongitude;

        @SerializedName("d_address")
        private String dAddress;

        /**
         * An int code, unlike the string status fields at the top level.
         */
        @SerializedName("status")
        private int status;

        @SerializedName("payment_mode")
        private String paymentMode;

        /**
         * Kept as text, not a boolean, so whatever string the server sends is passed through
         * unchanged.
         */
        @SerializedName("paid")
        private String paid;

        /**
         * Null when the key is absent.
         */
        @SerializedName("payment")
        private Payment payment;

        /**
         * Gson binds distance_visible to this field directly, so isDistanceVisible and
         * setDistanceVisible play no part in parsing; a missing key reads as false.
         */
        @SerializedName("distance_visible")
        private boolean isDistanceVisible;

        @SerializedName("payment_mode_change")
        private String paymentModeChange;

        @SerializedName("surge_message")
        private String surgeMessage;

        /**
         * Both surge figures are doubles and read as 0.0 when their keys are absent.
         */
        @SerializedName("eta_surge_times")
        private double etaSurgeTimes;

        @SerializedName("eta_surge_price")
        private double etaSurgePrice;

        /**
         * A plain int that reads as 0 when the key is absent.
         */
        @SerializedName("time_left_to_respond")
        private int timeLeftToRespond;

        /**
         * Null when absent; callers should check before reading user details.
         */
        @SerializedName("user")
        private User user;

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getBkashBonus() {
            return bkashBonus;
        }

        public void setBkashBonus(String bkashBonus) {
            this.bkashBonus = bkashBonus;
        }

        public int getRequestId() {
            return requestId;
        }

        public void setRequestId(int requestId) {
            this.requestId = requestId;
        }

        public int getServiceTypeId() {
            return serviceTypeId;
        }

        public void setServiceTypeId(int serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
        }

        public double getEta() {
            return eta;
        }

        public void setEta(double eta) {
            this.eta = eta;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public double getEstimatedFare() {
            return estimatedFare;
        }

        public void setEstimatedFare(double estimatedFare) {
            this.estimatedFare = estimatedFare;
        }

        public double getSLatitude() {
            return sLatitude;
        }

        public void setSLatitude(double sLatitude) {
            this.sLatitude = sLatitude;
        }

        public double getSLongitude() {
            return sLongitude;
        }

        public void setSLongitude(double sLongitude) {
            this.sLongitude = sLongitude;
        }

        public String getSAddress() {
            return sAddress;
        }

        public void setSAddress(String sAddress) {
            this.sAddress = sAddress;
        }

        public double getDLatitude() {
            return dLatitude;
        }

        public void setDLatitude(double dLatitude) {
            this.dLatitude = dLatitude;
        }

        public double getDLongitude() {
            return dLongitude;
        }

        public void setDLongitude(double dLongitude) {
            this.dLongitude = dLongitude;
        }

        public String getDAddress() {
            return dAddress;
        }

        public void setDAddress(String dAddress) {
            this.dAddress = dAddress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public Payment getPayment() {
            return payment;
        }

        public void setPayment(Payment payment) {
            this.payment = payment;
        }

        public boolean isDistanceVisible() {
            return isDistanceVisible;
        }

        public void setDistanceVisible(boolean distanceVisible) {
            isDistanceVisible = distanceVisible;
        }

        public String getPaymentModeChange() {
            return paymentModeChange;
        }

        public void setPaymentModeChange(String paymentModeChange) {
            this.paymentModeChange = paymentModeChange;
        }

        public String getSurgeMessage() {
            return surgeMessage;
        }

        public void setSurgeMessage(String surgeMessage) {
            this.surgeMessage = surgeMessage;
        }

        public double getEtaSurgeTimes() {
            return etaSurgeTimes;
        }

        public void setEtaSurgeTimes(double etaSurgeTimes) {
            this.etaSurgeTimes = etaSurgeTimes;
        }

        public double getEtaSurgePrice() {
            return etaSurgePrice;
        }

        public void setEtaSurgePrice(double etaSurgePrice) {
            this.etaSurgePrice = etaSurgePrice;
        }

        public int getTimeLeftToRespond() {
            return timeLeftToRespond;
        }

        public void setTimeLeftToRespond(int timeLeftToRespond) {
            this.timeLeftToRespond = timeLeftToRespond;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        /**
         * These lower-case d accessors and the upper-case D ones above read and write the same
         * fields, so either spelling gives the same value.
         */
        public double getdLatitude() {
            return dLatitude;
        }

        public void setdLatitude(double dLatitude) {
            this.dLatitude = dLatitude;
        }

        public double getdLongitude() {
            return dLongitude;
        }

        public void setdLongitude(double dLongitude) {
            this.dLongitude = dLongitude;
        }

        public String getdAddress() {
            return dAddress;
        }

        public void setdAddress(String dAddress) {
            this.dAddress = dAddress;
        }

        /**
         * Like the d pair, these lower-case s accessors share their fields with getSLatitude,
         * getSLongitude, getSAddress and their setters.
         */
        public double getsLatitude() {
            return sLatitude;
        }

        public void setsLatitude(double sLatitude) {
            this.sLatitude = sLatitude;
        }

        public double getsLongitude() {
            return sLongitude;
        }

        public void setsLongitude(double sLongitude) {
            this.sLongitude = sLongitude;
        }

        public String getsAddress() {
            return sAddress;
        }

        public void setsAddress(String sAddress) {
            this.sAddress = sAddress;
        }

        /**
         * Receipt breakdown: receipt_data is a list of title and value rows and payable is a
         * string, so amounts arrive as text and must be parsed before any arithmetic.
         */
        public static class Payment {

            /**
             * Null when absent; the rows keep the order of the JSON array.
             */
            @SerializedName("receipt_data")
            private List<ReceiptData> receiptData;

            @SerializedName("payable")
            private String payable;

            public List<ReceiptData> getReceiptData() {
                return receiptData;
            }

            public void setReceiptData(List<ReceiptData> receiptData) {
                this.receiptData = receiptData;
            }

            public String getPayable() {
                return payable;
            }

            public void setPayable(String payable) {
                this.payable = payable;
            }

            /**
             * A single receipt row; title and value are both strings with no formatting applied
             * here.
             */
            public static class ReceiptData {

                @SerializedName("title")
                private String title;

                @SerializedName("value")
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * The requesting user's profile; id is an int while rating is kept as a string.
         */
        public static class User {

            @SerializedName("id")
            private int id;

            @SerializedName("first_name")
            private String firstName;

            @SerializedName("last_name")
            private String lastName;

            @SerializedName("mobile")
            private String mobile;

            @SerializedName("rating")
            private String rating;

            /**
             * Unlike the other keys this one is camelCase, so the JSON must spell it exactly as
             * pictureUri.
             */
            @SerializedName("pictureUri")
            private String pictureUri;

            @SerializedName("gender")
            private String gender;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public void setLastName(String lastName) {
                this.lastName = lastName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRating() {
                return rating;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }

            public String getPictureUri() {
                return pictureUri;
            }

            public void setPictureUri(String pictureUri) {
                this.pictureUri = pictureUri;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            /**
             * Lists every field, and null strings print as 'null' inside quotes: id 7 with only
             * firstName "A" set gives User{id=7, firstName='A', lastName='null', mobile='null',
             * rating='null', pictureUri='null', gender='null'}.
             */
            @NonNull
            @Override
            public String toString() {
                return "User{" +
                        "id=" + id +
                        ", firstName='" + firstName + '\'' +
                        ", lastName='" + lastName + '\'' +
                        ", mobile='" + mobile + '\'' +
                        ", rating='" + rating + '\'' +
                        ", pictureUri='" + pictureUri + '\'' +
                        ", gender='" + gender + '\'' +
                        '}';
            }
        }
    }
}
