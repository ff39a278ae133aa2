/*
 * Holds one ride record read from a JSON response, with each field bound to its JSON key by an
 * @SerializedName annotation so that Gson can fill the object by reflection. Data comes in through
 * Gson or the setters, sits in the private fields, and goes out through the getters or the
 * toString dump. No method reads any other field or checks any value. Keys missing from the JSON
 * leave a field at its Java default: zero for numbers, and null for strings, Object fields and the
 * nested types. Nothing ties the calls together, so getters, setters and toString may run in any
 * order.
 */
package com.rennevio.driver.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Java supplies a public no-argument one that Gson can call
 * before writing fields. Adding a constructor that takes parameters, and no other, would remove
 * that default constructor.
 */
public class UpdateStatusResponsemodel {

    /**
     * Timestamps like this one are kept as the raw strings the server sent. Nothing here parses
     * them, so any format check falls to the code that reads them.
     */
    @SerializedName("accept_at")
    private String acceptAt;
    /**
     * A double takes whole and fractional JSON numbers alike, so 12 and 12.5 both decode.
     */
    @SerializedName("actual_distance")
    private double actualDistance;
    /**
     * Gson reads int fields strictly: 12.0 is accepted as 12, but 12.5 or a JSON boolean makes the
     * whole parse fail, unlike the double fields.
     */
    @SerializedName("actual_journey_time")
    private int actualJourneyTime;
    @SerializedName("arrived_at")
    private String arrivedAt;
    @SerializedName("assigned_at")
    private String assignedAt;
    /**
     * Object fields take whatever JSON value arrives: Gson stores a string as String, a number as
     * Double, true or false as Boolean, an object as a map and an array as a list. Callers must
     * check the runtime type before casting.
     */
    @SerializedName("bkash_transaction_id")
    private Object bkashTransactionId;
    /**
     * Declared as String, so Gson turns a JSON number here into its text instead of rejecting it;
     * 42 arrives as "42".
     */
    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("cancel_reason")
    private Object cancelReason;
    /**
     * A JSON null and a missing key both leave this Object field null, so the two cases cannot be
     * told apart.
     */
    @SerializedName("cancelled_at")
    private Object cancelledAt;
    /**
     * cancelled_by is decoded as a String, while the nearby cancel_reason and cancelled_at are
     * Object, so these neighbours follow different decoding rules.
     */
    @SerializedName("cancelled_by")
    private String cancelledBy;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("coupon_code")
    private Object couponCode;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("current_provider_id")
    private int currentProviderId;
    @SerializedName("d_address")
    private String dAddress;
    @SerializedName("d_area_id")
    private String dAreaId;
    @SerializedName("d_area_name")
    private String dAreaName;
    /**
     * As a primitive, a missing key leaves 0.0, which looks the same as a real 0.0, so this field
     * cannot show whether the key was absent.
     */
    @SerializedName("d_latitude")
    private double dLatitude;
    @SerializedName("d_zone_id")
    private String dZoneId;
    @SerializedName("d_zone_name")
    private String dZoneName;
    @SerializedName("d_longitude")
    private double dLongitude;
    @SerializedName("deleted_at")
    private Object deletedAt;
    /**
     * Whole-number distance: 3.0 decodes as 3 but 3.5 fails the parse, whereas actualDistance
     * would accept 3.5.
     */
    @SerializedName("distance")
    private int distance;
    @SerializedName("distance_details")
    private Object distanceDetails;
    @SerializedName("dry_run")
    private Object dryRun;
    /**
     * Declared long, so numbers above 2147483647 decode here; the same number in an int field
     * would make Gson fail the parse.
     */
    @SerializedName("duplicate_check")
    private long duplicateCheck;
    @SerializedName("estimated_fare")
    private int estimatedFare;
    @SerializedName("eta")
    private int eta;
    @SerializedName("eta_surge_price")
    private int etaSurgePrice;
    @SerializedName("eta_surge_times")
    private double etaSurgeTimes;
    @SerializedName("finished_at")
    private String finishedAt;
    @SerializedName("id")
    private int id;
    /**
     * Flag-like fields here are ints, not booleans, so 0 and 1 decode but a JSON true or false
     * makes Gson fail the parse.
     */
    @SerializedName("is_paid")
    private int isPaid;
    @SerializedName("is_suspicious_trip")
    private int isSuspiciousTrip;
    /**
     * Unlike the int flags, this field is a String, so a JSON number or boolean decodes as its
     * text: 1 becomes "1" and true becomes "true".
     */
    @SerializedName("is_track")
    private String isTrack;
    @SerializedName("message")
    private String message;
    @SerializedName("paid")
    private int paid;
    /**
     * Gson decodes this nested object recursively into Payment. A missing or null key leaves it
     * null, so callers of getPayment need a null check.
     */
    @SerializedName("payment")
    private Payment payment;
    @SerializedName("payment_mode")
    private String paymentMode;
    @SerializedName("payment_mode_change")
    private Object paymentModeChange;
    @SerializedName("provider_id")
    private int providerId;
    @SerializedName("provider_rated")
    private int providerRated;
    /**
     * Held as a String; if the JSON sends an object or array here, Gson fails the parse instead of
     * converting it.
     */
    @SerializedName("requests")
    private String requests;
    @SerializedName("route_key")
    private String routeKey;
    @SerializedName("s_address")
    private String sAddress;
    /**
     * Zone and area ids are Strings while cityId is an int, so a numeric zone id of 15 arrives as
     * "15" and must be converted before it can be compared with an int.
     */
    @SerializedName("s_zone_id")
    private String sZoneId;
    @SerializedName("s_zone_name")
    private String sZoneName;
    @SerializedName("s_area_id")
    private String sAreaId;
    @SerializedName("s_area_name")
    private String sAreaName;
    @SerializedName("s_latitude")
    private double sLatitude;
    @SerializedName("s_longitude")
    private double sLongitude;
    @SerializedName("schedule_at")
    private Object scheduleAt;
    @SerializedName("service_type_id")
    private int serviceTypeId;
    @SerializedName("started_at")
    private String startedAt;
    @SerializedName("status")
    private String status;
    @SerializedName("surge")
    private int surge;
    /**
     * Nested object decoded the same way as payment; it stays null when the key is absent or null.
     */
    @SerializedName("user")
    private User user;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_rated")
    private int userRated;
    @SerializedName("user_waiting_time")
    private int userWaitingTime;
    /**
     * The tracked distance is an int, so it follows the strict whole-number rule, while the
     * tracked coordinates are doubles and accept fractions.
     */
    @SerializedName("track_distance")
    private int trackDistance;
    @SerializedName("track_latitude")
    private double trackLatitude;
    @SerializedName("track_longitude")
    private double trackLongitude;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("use_wallet")
    private int useWallet;

    /**
     * Getters return the stored value as is. For the Object, User and Payment fields they return
     * the same reference the model holds, so changes made through it show up in this model.
     */
    public String getAcceptAt() {
        return acceptAt;
    }

    public double getActualDistance() {
        return actualDistance;
    }

    public int getActualJourneyTime() {
        return actualJourneyTime;
    }

    public String getArrivedAt() {
        return arrivedAt;
    }

    public String getAssignedAt() {
        return assignedAt;
    }

    public Object getBkashTransactionId() {
        return bkashTransactionId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public Object getCancelReason() {
        return cancelReason;
    }

    public Object getCancelledAt() {
        return cancelledAt;
    }

    public String getCancelledBy() {
        return cancelledBy;
    }

    public int getCityId() {
        return cityId;
    }

    public Object getCouponCode() {
        return couponCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCurrentProviderId() {
        return currentProviderId;
    }

    /**
     * Accessor names such as getDAddress play no part in JSON mapping, which Gson takes from the
     * field annotations, so renaming an accessor leaves parsing unchanged.
     */
    public String getDAddress() {
        return dAddress;
    }

    public String getDAreaId() {
        return dAreaId;
    }

    public String getDAreaName() {
        return dAreaName;
    }

    public double getDLatitude() {
        return dLatitude;
    }

    public String getDZoneId() {
        return dZoneId;
    }

    public String getDZoneName() {
        return dZoneName;
    }

    public double getDLongitude() {
        return dLongitude;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public int getDistance() {
        return distance;
    }

    public Object getDistanceDetails() {
        return distanceDetails;
    }

    public Object getDryRun() {
        return dryRun;
    }

    /**
     * Returns a long. Narrowing it to int at a call site wraps values above the int range;
     * 2147483648 becomes -2147483648.
     */
    public long getDuplicateCheck() {
        return duplicateCheck;
    }

    public int getEstimatedFare() {
        return estimatedFare;
    }

    public int getEta() {
        return eta;
    }

    public int getEtaSurgePrice() {
        return etaSurgePrice;
    }

    public double getEtaSurgeTimes() {
        return etaSurgeTimes;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public int getId() {
        return id;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getIsSuspiciousTrip() {
        return isSuspiciousTrip;
    }

    public String getIsTrack() {
        return isTrack;
    }

    public String getMessage() {
        return message;
    }

    public int getPaid() {
        return paid;
    }

    public Payment getPayment() {
        return payment;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public Object getPaymentModeChange() {
        return paymentModeChange;
    }

    public int getProviderId() {
        return providerId;
    }

    public int getProviderRated() {
        return providerRated;
    }

    public String getRequests() {
        return requests;
    }

    public String getRouteKey() {
        return routeKey;
    }

    public String getSAddress() {
        return sAddress;
    }

    public String getSAreaId() {
        return sAreaId;
    }

    public String getSAreaName() {
        return sAreaName;
    }

    public double getSLatitude() {
        return sLatitude;
    }

    public double getSLongitude() {
        return sLongitude;
    }

    public String getSZoneId() {
        return sZoneId;
    }

    public String getSZoneName() {
        return sZoneName;
    }

    public Object getScheduleAt() {
        return scheduleAt;
    }

    public int getServiceTypeId() {
        return serviceTypeId;
    }

    public String getStartedAt() {
        return startedAt;
    }

    /**
     * Returns the raw status text. This class defines no allowed values and compares nothing, so
     * callers decide what each value means.
     */
    public String getStatus() {
        return status;
    }

    public int getSurge() {
        return surge;
    }

    public User getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserRated() {
        return userRated;
    }

    public int getUserWaitingTime() {
        return userWaitingTime;
    }

    public int getTrackDistance() {
        return trackDistance;
    }

    public double getTrackLatitude() {
        return trackLatitude;
    }

    public double getTrackLongitude() {
        return trackLongitude;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUseWallet() {
        return useWallet;
    }

    /**
     * Setters store the argument without any check, so null, negative or out-of-range values are
     * kept as given, and nothing else in the class reacts to the change.
     */
    public void setAcceptAt(String acceptAt) {
        this.acceptAt = acceptAt;
    }

    public void setActualDistance(double actualDistance) {
        this.actualDistance = actualDistance;
    }

    public void setActualJourneyTime(int actualJourneyTime) {
        this.actualJourneyTime = actualJourneyTime;
    }

    public void setArrivedAt(String arrivedAt) {
        this.arrivedAt = arrivedAt;
    }

    public void setAssignedAt(String assignedAt) {
        this.assignedAt = assignedAt;
    }

    public void setBkashTransactionId(Object bkashTransactionId) {
        this.bkashTransactionId = bkashTransactionId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setCancelReason(Object cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelledAt(Object cancelledAt) {
        this.cancelledAt = cancelledAt;
    }

    public void setCancelledBy(String cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCouponCode(Object couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentProviderId(int currentProviderId) {
        this.currentProviderId = currentProviderId;
    }

    public void setDAddress(String dAddress) {
        this.dAddress = dAddress;
    }

    public void setDAreaId(String dAreaId) {
        this.dAreaId = dAreaId;
    }

    public void setDAreaName(String dAreaName) {
        this.dAreaName = dAreaName;
    }

    public void setDLatitude(double dLatitude) {
        this.dLatitude = dLatitude;
    }

    public void setDZoneId(String dZoneId) {
        this.dZoneId = dZoneId;
    }

    public void setDZoneName(String dZoneName) {
        this.dZoneName = dZoneName;
    }

    public void setDLongitude(double dLongitude) {
        this.dLongitude = dLongitude;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDistanceDetails(Object distanceDetails) {
        this.distanceDetails = distanceDetails;
    }

    public void setDryRun(Object dryRun) {
        this.dryRun = dryRun;
    }

    public void setDuplicateCheck(long duplicateCheck) {
        this.duplicateCheck = duplicateCheck;
    }

    public void setEstimatedFare(int estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    public void setEta(int eta) {
        this.eta = eta;
    }

    public void setEtaSurgePrice(int etaSurgePrice) {
        this.etaSurgePrice = etaSurgePrice;
    }

    public void setEtaSurgeTimes(double etaSurgeTimes) {
        this.etaSurgeTimes = etaSurgeTimes;
    }

    public void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsSuspiciousTrip(int isSuspiciousTrip) {
        this.isSuspiciousTrip = isSuspiciousTrip;
    }

    public void setIsTrack(String isTrack) {
        this.isTrack = isTrack;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    /**
     * Stores the reference itself, so afterwards the caller and this model share one Payment
     * instance.
     */
    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentModeChange(Object paymentModeChange) {
        this.paymentModeChange = paymentModeChange;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public void setProviderRated(int providerRated) {
        this.providerRated = providerRated;
    }

    public void setRequests(String requests) {
        this.requests = requests;
    }

    public void setRouteKey(String routeKey) {
        this.routeKey = routeKey;
    }

    public void setSAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public void setSAreaId(String sAreaId) {
        this.sAreaId = sAreaId;
    }

    public void setSAreaName(String sAreaName) {
        this.sAreaName = sAreaName;
    }

    public void setSLatitude(double sLatitude) {
        this.sLatitude = sLatitude;
    }

    public void setSLongitude(double sLongitude) {
        this.sLongitude = sLongitude;
    }

    public void setSZoneId(String sZoneId) {
        this.sZoneId = sZoneId;
    }

    public void setSZoneName(String sZoneName) {
        this.sZoneName = sZoneName;
    }

    public void setScheduleAt(Object scheduleAt) {
        this.scheduleAt = scheduleAt;
    }

    public void setServiceTypeId(int serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSurge(int surge) {
        this.surge = surge;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserRated(int userRated) {
        this.userRated = userRated;
    }

    public void setUserWaitingTime(int userWaitingTime) {
        this.userWaitingTime = userWaitingTime;
    }

    public void setTrackDistance(int trackDistance) {
        this.trackDistance = trackDistance;
    }

    public void setTrackLatitude(double trackLatitude) {
        this.trackLatitude = trackLatitude;
    }

    public void setTrackLongitude(double trackLongitude) {
        this.trackLongitude = trackLongitude;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUseWallet(int useWallet) {
        this.useWallet = useWallet;
    }

    /**
     * Builds a one-line dump of every field, in a fixed order that differs from declaration order.
     * String fields are wrapped in single quotes and the others are not, so a status of "A" prints
     * status='A' while an id of 7 prints id=7.
     */
    @Override
    @NonNull
    public String toString() {
        // Concatenation turns a null field into the text null, so a null status prints
        // status='null', the same as a real string "null". Object fields print through their own
        // toString, so a Gson-decoded number 5 shows as 5.0. User and payment print through their
        // own toString, or as null.
        return "UpdateStatusResponsemodel{" +
                "id=" + id +
                ", bookingId='" + bookingId + '\'' +
                ", duplicateCheck=" + duplicateCheck +
                ", userId=" + userId +
                ", providerId=" + providerId +
                ", currentProviderId=" + currentProviderId +
                ", serviceTypeId=" + serviceTypeId +
                ", status='" + status + '\'' +
                ", cancelledBy='" + cancelledBy + '\'' +
                ", cancelReason=" + cancelReason +
                ", paymentMode='" + paymentMode + '\'' +
                ", paid=" + paid +
                ", isTrack='" + isTrack + '\'' +
                ", distance=" + distance +
                ", eta=" + eta +
                ", etaSurgeTimes=" + etaSurgeTimes +
                ", etaSurgePrice=" + etaSurgePrice +
                ", estimatedFare=" + estimatedFare +
                ", sAddress='" + sAddress + '\'' +
                ", sLatitude=" + sLatitude +
                ", sLongitude=" + sLongitude +
                ", dAddress='" + dAddress + '\'' +
                ", dLatitude=" + dLatitude +
                ", trackDistance=" + trackDistance +
                ", trackLatitude=" + trackLatitude +
                ", trackLongitude=" + trackLongitude +
                ", dLongitude=" + dLongitude +
                ", assignedAt='" + assignedAt + '\'' +
                ", scheduleAt=" + scheduleAt +
                ", startedAt='" + startedAt + '\'' +
                ", finishedAt='" + finishedAt + '\'' +
                ", userRated=" + userRated +
                ", providerRated=" + providerRated +
                ", useWallet=" + useWallet +
                ", surge=" + surge +
                ", routeKey='" + routeKey + '\'' +
                ", deletedAt=" + deletedAt +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", cancelledAt=" + cancelledAt +
                ", actualJourneyTime=" + actualJourneyTime +
                ", arrivedAt='" + arrivedAt + '\'' +
                ", couponCode=" + couponCode +
                ", actualDistance=" + actualDistance +
                ", acceptAt='" + acceptAt + '\'' +
                ", userWaitingTime=" + userWaitingTime +
                ", isSuspiciousTrip=" + isSuspiciousTrip +
                ", isPaid=" + isPaid +
                ", distanceDetails=" + distanceDetails +
                ", bkashTransactionId=" + bkashTransactionId +
                ", sZoneId='" + sZoneId + '\'' +
                ", sZoneName='" + sZoneName + '\'' +
                ", sAreaId='" + sAreaId + '\'' +
                ", sAreaName='" + sAreaName + '\'' +
                ", dZoneId='" + dZoneId + '\'' +
                ", dZoneName='" + dZoneName + '\'' +
                ", dAreaId='" + dAreaId + '\'' +
                ", dAreaName='" + dAreaName + '\'' +
                ", cityId=" + cityId +
                ", paymentModeChange=" + paymentModeChange +
                ", dryRun=" + dryRun +
                ", user=" + user +
                ", payment=" + payment +
                ", message='" + message + '\'' +
                ", requests='" + requests + '\'' +
                '}';
    }

}
