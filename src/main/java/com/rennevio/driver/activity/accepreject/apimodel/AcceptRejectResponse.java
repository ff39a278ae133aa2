/*
 * Holds a ride-request response as Gson maps it. The top level carries the request type and the
 * account and service status strings, one nested Requests object carries the trip details, and a
 * nested User carries the rider. Each field is bound to a JSON key by @SerializedName, so renaming
 * a Java field keeps parsing intact but changing a key string breaks it. Keys missing from the
 * JSON leave strings and objects null and numbers zero. The toString methods nest, so printing a
 * response also prints its request and user.
 */
package com.rennevio.driver.activity.accepreject.apimodel;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AcceptRejectResponse {
    /**
     * The type and status values stay plain strings; nothing in this class checks them.
     */
    @SerializedName("request_type") private String requestType;
    @SerializedName("account_status") private String accountStatus;
    @SerializedName("service_status") private String serviceStatus;
    /**
     * Mapped from the "requests" key as a single object, not a list.
     */
    @SerializedName("requests") private Requests requests;

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getRequestType() {
        return requestType;
    }

    public Requests getRequests() {
        return requests;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRequests(Requests requests) {
        this.requests = requests;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * Wraps each string in single quotes, so a null field prints as 'null' and an empty one as ''.
     * requests prints through Requests.toString, or as null when absent.
     */
    @NonNull @Override public String toString() {
        return "AcceptRejectResponse{" +
              "requestType='" + requestType + '\'' +
              ", accountStatus='" + accountStatus + '\'' +
              ", serviceStatus='" + serviceStatus + '\'' +
              ", requests=" + requests +
              '}';
    }

    /**
     * One ride request: the pickup point (s_ keys), the drop-off point (d_ keys), the fare figures
     * and the rider.
     */
    public static class Requests {
        /**
         * Read as a whole number; it is zero both when the key is missing and when the JSON sends
         * 0.
         */
        @SerializedName("time_left_to_respond") private int timeLeftToRespond;
        /**
         * request_id is parsed as an int while booking_id stays a String, so the two identifiers
         * cannot be compared directly.
         */
        @SerializedName("request_id") private int requestId;
        @SerializedName("booking_id") private String bookingId;
        /**
         * Numeric status code kept exactly as sent; this class gives its values no meaning.
         */
        @SerializedName("status") private int status;
        @SerializedName("payment_mode") private String paymentMode;
        /**
         * distance, eta and estimated_fare are doubles, so fractional values from the JSON are
         * kept.
         */
        @SerializedName("distance") private double distance;
        @SerializedName("eta") private double eta;
        @SerializedName("estimated_fare") private double estimatedFare;
        /**
         * s_address together with s_latitude and s_longitude describes the pickup point; the
         * coordinates default to 0.0 when absent.
         */
        @SerializedName("s_address") private String sAddress;
        @SerializedName("s_latitude") private double sLatitude;
        @SerializedName("s_longitude") private double sLongitude;
        /**
         * The same three fields describe the drop-off point under the d_ keys.
         */
        @SerializedName("d_address") private String dAddress;
        @SerializedName("d_latitude") private double dLatitude;
        @SerializedName("d_longitude") private double dLongitude;
        @SerializedName("service_type_id") private int serviceTypeId;
        /**
         * Kept as a String, not a number, exactly as sent.
         */
        @SerializedName("bkash_bonus") private String bkashBonus;
        /**
         * Nested rider object; it is null when the key is missing or null.
         */
        @SerializedName("user") private User user;

        public String getBkashBonus() {
            return bkashBonus;
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getDAddress() {
            return dAddress;
        }

        public double getDLatitude() {
            return dLatitude;
        }

        public double getDLongitude() {
            return dLongitude;
        }

        public double getDistance() {
            return distance;
        }

        public double getEstimatedFare() {
            return estimatedFare;
        }

        public double getEta() {
            return eta;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public int getRequestId() {
            return requestId;
        }

        public String getSAddress() {
            return sAddress;
        }

        public double getSLatitude() {
            return sLatitude;
        }

        public double getSLongitude() {
            return sLongitude;
        }

        public int getServiceTypeId() {
            return serviceTypeId;
        }

        public int getStatus() {
            return status;
        }

        public int getTimeLeftToRespond() {
            return timeLeftToRespond;
        }

        public User getUser() {
            return user;
        }

        public void setBkashBonus(String bkashBonus) {
            this.bkashBonus = bkashBonus;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public void setDAddress(String dAddress) {
            this.dAddress = dAddress;
        }

        public void setDLatitude(double dLatitude) {
            this.dLatitude = dLatitude;
        }

        public void setDLongitude(double dLongitude) {
            this.dLongitude = dLongitude;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setEstimatedFare(double estimatedFare) {
            this.estimatedFare = estimatedFare;
        }

        public void setEta(double eta) {
            this.eta = eta;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setRequestId(int requestId) {
            this.requestId = requestId;
        }

        public void setSAddress(String sAddress) {
            this.sAddress = sAddress;
        }

        public void setSLatitude(double sLatitude) {
            this.sLatitude = sLatitude;
        }

        public void setSLongitude(double sLongitude) {
            this.sLongitude = sLongitude;
        }

        public void setServiceTypeId(int serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimeLeftToRespond(int timeLeftToRespond) {
            this.timeLeftToRespond = timeLeftToRespond;
        }

        public void setUser(User user) {
            this.user = user;
        }

        /**
         * Concatenates every field in declaration order. user prints through User.toString, so a
         * request with a rider ends with user=User{...}.
         */
        @NonNull @Override public String toString() {
            return "Requests{" +
                  "timeLeftToRespond=" + timeLeftToRespond +
                  ", requestId=" + requestId +
                  ", bookingId='" + bookingId + '\'' +
                  ", status=" + status +
                  ", paymentMode='" + paymentMode + '\'' +
                  ", distance=" + distance +
                  ", eta=" + eta +
                  ", estimatedFare=" + estimatedFare +
                  ", sAddress='" + sAddress + '\'' +
                  ", sLatitude=" + sLatitude +
                  ", sLongitude=" + sLongitude +
                  ", dAddress='" + dAddress + '\'' +
                  ", dLatitude=" + dLatitude +
                  ", dLongitude=" + dLongitude +
                  ", serviceTypeId=" + serviceTypeId +
                  ", bkashBonus='" + bkashBonus + '\'' +
                  ", user=" + user +
                  '}';
        }

        /**
         * Rider details read from the "user" key.
         */
        public static class User {
            /**
             * Defaults to 0 when the key is absent, which cannot be told apart from a sent id of
             * 0.
             */
            @SerializedName("id") private int id;
            @SerializedName("first_name") private String firstName;
            @SerializedName("last_name") private String lastName;
            @SerializedName("mobile") private String mobile;
            /**
             * Held as a String: Gson keeps a numeric JSON rating as its text, so 4.5 becomes "4.5"
             * and callers must convert it before doing arithmetic.
             */
            @SerializedName("rating") private String rating;
            /**
             * This key is camelCase, unlike the snake_case keys elsewhere, and must match the JSON
             * exactly.
             */
            @SerializedName("pictureUri") private String pictureUri;

            public String getFirstName() {
                return firstName;
            }

            public int getId() {
                return id;
            }

            public String getLastName() {
                return lastName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPictureUri() {
                return pictureUri;
            }

            public String getRating() {
                return rating;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastName(String lastName) {
                this.lastName = lastName;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setPictureUri(String pictureUri) {
                this.pictureUri = pictureUri;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }

            /**
             * Quotes each string field and prints id unquoted.
             */
            @NonNull @Override public String toString() {
                return "User{" +
                      "id=" + id +
                      ", firstName='" + firstName + '\'' +
                      ", lastName='" + lastName + '\'' +
                      ", mobile='" + mobile + '\'' +
                      ", rating='" + rating + '\'' +
                      ", pictureUri='" + pictureUri + '\'' +
                      '}';
            }
        }
    }
}
