/*
 * Holds one order record as Gson reads it from JSON, with each field tied to its key by
 * @SerializedName. Gson writes the fields directly while parsing, so the getters and setters serve
 * only code that reads or edits the record afterward. The nested user, items, provider, crew list
 * and promo use other model types of the same package. No method computes or checks anything: each
 * getter returns the stored value and each setter overwrites it. A key missing from the JSON
 * leaves its field at the Java default of 0, false or null.
 */
package com.rennevio.driver.food.data.model.orderhistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds an instance through the implicit no-argument constructor and then fills fields by
 * reflection, so the setters are not on the parsing path and any value rules must be applied by
 * the caller.
 */
public class Data {
    /**
     * This id, orderId, userId and the provider ids are ints, so Gson needs a whole-number JSON
     * value for them; the booking, city, zone and restaurant ids are Strings, and a JSON number
     * sent for one of those arrives as its text, e.g. 42 becomes "42".
     */
    @SerializedName("id")
    private int id;
    @SerializedName("booking_id")
    private String bookingId;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("zone_id")
    private String zoneId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("status")
    private String status;
    /**
     * providerId and currentProviderId come from separate keys and nothing here keeps them equal,
     * so code must choose the one it means; both read 0 when their key is absent.
     */
    @SerializedName("provider_id")
    private int providerId;
    @SerializedName("current_provider_id")
    private int currentProviderId;
    /**
     * The created, accepted, picked-up, delivered and finished times are raw strings that this
     * class never parses; each is null when its key is missing or JSON null, so callers must check
     * before formatting.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("accepted_at")
    private String acceptedAt;
    @SerializedName("pickedup_at")
    private String pickedupAt;
    @SerializedName("delivered_at")
    private String deliveredAt;
    @SerializedName("finished_at")
    private String finishedAt;
    /**
     * Filled from a JSON array of strings; when the key is absent the list is null rather than
     * empty, so callers must null-check before iterating or calling size.
     */
    @SerializedName("manually_process_reason")
    private List<String> manuallyProcessReason;
    /**
     * For this and the other primitive booleans, a missing key or a JSON null leaves the value
     * false, because Gson skips null for primitive fields.
     */
    @SerializedName("process_manually")
    private boolean processManually;
    @SerializedName("captain")
    private boolean captain;
    /**
     * Kept as text, so any minutes or clock time it carries must be parsed by the caller.
     */
    @SerializedName("estimated_delivery_time")
    private String estimatedDeliveryTime;
    @SerializedName("restaurant_name")
    private String restaurantName;
    @SerializedName("restaurant_id")
    private String restaurantId;
    @SerializedName("restaurant_address")
    private String restaurantAddress;
    /**
     * Parsed as a list of strings, so a restaurant with several numbers keeps them all in JSON
     * order.
     */
    @SerializedName("restaurant_contact")
    private List<String> restaurantContact;
    /**
     * Coordinates are Strings, so map code must parse them first, e.g. Double.parseDouble("23.5")
     * gives 23.5; null or non-numeric text would throw at that point, not during parsing.
     */
    @SerializedName("restaurant_lat")
    private String restaurantLat;
    @SerializedName("restaurant_lng")
    private String restaurantLng;
    /**
     * The field keeps the JSON spelling and is reached through getRestaurantLogo and
     * setRestaurantLogo at the end of the class.
     */
    @SerializedName("restaurant_logo")
    private String restaurant_logo;
    /**
     * Every amount field from here down to payable_by_user is a String, so this class does no
     * arithmetic; a JSON number such as 12.5 arrives as "12.5", and callers parse each value
     * before adding or subtracting.
     */
    @SerializedName("delivery_charge")
    private String deliveryCharge;
    @SerializedName("rennevio_discount")
    private String rennevioDiscount;
    @SerializedName("adjusted_amount")
    private String adjustedAmount;
    @SerializedName("restaurant_commission")
    private String restaurantCommission;
    @SerializedName("vat")
    private String vat;
    @SerializedName("restaurant_vat_amount")
    private String restaurantVatAmount;
    @SerializedName("service_charge")
    private String serviceCharge;
    @SerializedName("restaurant_service_charge_amount")
    private String restaurantServiceChargeAmount;
    @SerializedName("discount")
    private String discount;
    @SerializedName("additional_notes")
    private String additionalNotes;
    @SerializedName("sub_total_price")
    private String subTotalPrice;
    @SerializedName("discounted_price")
    private String discountedPrice;
    @SerializedName("discounted_sub_total")
    private String discountedSubTotal;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("coupon")
    private String coupon;
    @SerializedName("payable_by_user")
    private String payableByUser;
    /**
     * Gson binds the is_paid key to this field by its annotation, not through either of the two
     * getter or setter names.
     */
    @SerializedName("is_paid")
    private boolean isPaid;
    @SerializedName("schedule_start")
    private String scheduleStart;
    @SerializedName("schedule_end")
    private String scheduleEnd;
    @SerializedName("delivery_address")
    private String deliveryAddress;
    @SerializedName("delivery_lat")
    private String deliveryLat;
    @SerializedName("delivery_lng")
    private String deliveryLng;
    @SerializedName("payment_mode")
    private String paymentMode;
    /**
     * Kept as a String rather than a boolean, so callers compare its text; a JSON true or false
     * arrives as "true" or "false".
     */
    @SerializedName("require_multiple_provider")
    private String requireMultipleProvider;
    /**
     * Null when the JSON has no user object, so reading a nested value needs a null check first.
     */
    @SerializedName("user")
    private User user;
    @SerializedName("items")
    private List<Items> items;
    @SerializedName("provider")
    private Provider provider;
    /**
     * The JSON key is crews while the field and its accessors use providerList; elements share the
     * Provider type of the single provider field.
     */
    @SerializedName("crews")
    private List<Provider> providerList;
    @SerializedName("preparation_time")
    private String preparationTime;
    @SerializedName("delivery_distance")
    private String deliveryDistance;
    @SerializedName("cancelled_by")
    private String cancelledBy;
    @SerializedName("cancel_reason")
    private String cancelReason;
    @SerializedName("tp_discount")
    private String tpDiscount;
    @SerializedName("vendor_discount")
    private String vendorDiscount;
    /**
     * Gson builds this through Promo's no-argument constructor, so its totalPrice starts at 0
     * unless the JSON supplies a value.
     */
    @SerializedName("promo")
    private Promo promo;
    @SerializedName("zone_name")
    private String zoneName;


    /**
     * Getters return stored values without conversion or defaults, so a null or unparsed string
     * reaches the caller as is.
     */
    public String getAcceptedAt() {
        return acceptedAt;
    }

    public String getAdditionalNotes() {
        return additionalNotes;
    }

    public String getAdjustedAmount() {
        return adjustedAmount;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelledBy() {
        return cancelledBy;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getCurrentProviderId() {
        return currentProviderId;
    }

    public String getDeliveredAt() {
        return deliveredAt;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getDeliveryDistance() {
        return deliveryDistance;
    }

    public String getDeliveryLat() {
        return deliveryLat;
    }

    public String getDeliveryLng() {
        return deliveryLng;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getDiscountedSubTotal() {
        return discountedSubTotal;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * record; null if items was absent.
     */
    public List<Items> getItems() {
        return items;
    }

    /**
     * Same reference rule as getItems: the returned list is the stored one and may be null.
     */
    public List<String> getManuallyProcessReason() {
        return manuallyProcessReason;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPayableByUser() {
        return payableByUser;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPickedupAt() {
        return pickedupAt;
    }

    public String getPreparationTime() {
        return preparationTime;
    }

    public Promo getPromo() {
        return promo;
    }

    public Provider getProvider() {
        return provider;
    }

    public int getProviderId() {
        return providerId;
    }

    /**
     * The list behind this getter was filled from the crews key.
     */
    public List<Provider> getProviderList() {
        return providerList;
    }

    public String getRequireMultipleProvider() {
        return requireMultipleProvider;
    }

    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    public String getRestaurantCommission() {
        return restaurantCommission;
    }

    /**
     * Returns the stored contact list itself, so removing an entry here also removes it from the
     * record.
     */
    public List<String> getRestaurantContact() {
        return restaurantContact;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getRestaurantLat() {
        return restaurantLat;
    }

    public String getRestaurantLng() {
        return restaurantLng;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantServiceChargeAmount() {
        return restaurantServiceChargeAmount;
    }

    public String getRestaurantVatAmount() {
        return restaurantVatAmount;
    }

    public String getScheduleEnd() {
        return scheduleEnd;
    }

    public String getScheduleStart() {
        return scheduleStart;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getRennevioDiscount() {
        return rennevioDiscount;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTotalPrice() {
        return subTotalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTpDiscount() {
        return tpDiscount;
    }

    public User getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public String getVat() {
        return vat;
    }

    public String getVendorDiscount() {
        return vendorDiscount;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public boolean isCaptain() {
        return captain;
    }

    /**
     * isIsPaid and isPaid both read the single isPaid field, so either name gives the same answer.
     */
    public boolean isIsPaid() {
        return isPaid;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public boolean isProcessManually() {
        return processManually;
    }

    /**
     * Setters store the given value with no checks, so null or any text is accepted and replaces
     * whatever Gson parsed.
     */
    public void setAcceptedAt(String acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    public void setAdditionalNotes(String additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    public void setAdjustedAmount(String adjustedAmount) {
        this.adjustedAmount = adjustedAmount;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelledBy(String cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public void setCaptain(boolean captain) {
        this.captain = captain;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentProviderId(int currentProviderId) {
        this.currentProviderId = currentProviderId;
    }

    public void setDeliveredAt(String deliveredAt) {
        this.deliveredAt = deliveredAt;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDeliveryDistance(String deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    public void setDeliveryLat(String deliveryLat) {
        this.deliveryLat = deliveryLat;
    }

    public void setDeliveryLng(String deliveryLng) {
        this.deliveryLng = deliveryLng;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setDiscountedSubTotal(String discountedSubTotal) {
        this.discountedSubTotal = discountedSubTotal;
    }

    public void setEstimatedDeliveryTime(String estimatedDeliveryTime) {
        this.estimatedDeliveryTime = estimatedDeliveryTime;
    }

    public void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * setIsPaid and setPaid both write isPaid, so whichever is called last decides the value.
     */
    public void setIsPaid(boolean isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through
     * getItems.
     */
    public void setItems(List<Items> items) {
        this.items = items;
    }

    public void setManuallyProcessReason(List<String> manuallyProcessReason) {
        this.manuallyProcessReason = manuallyProcessReason;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setPayableByUser(String payableByUser) {
        this.payableByUser = payableByUser;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPickedupAt(String pickedupAt) {
        this.pickedupAt = pickedupAt;
    }

    public void setPreparationTime(String preparationTime) {
        this.preparationTime = preparationTime;
    }

    public void setProcessManually(boolean processManually) {
        this.processManually = processManually;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    /**
     * Sets the same list that Gson fills from the crews key.
     */
    public void setProviderList(List<Provider> providerList) {
        this.providerList = providerList;
    }

    public void setRequireMultipleProvider(String requireMultipleProvider) {
        this.requireMultipleProvider = requireMultipleProvider;
    }

    public void setRestaurantAddress(String restaurantAddress) {
        this.restaurantAddress = restaurantAddress;
    }

    public void setRestaurantCommission(String restaurantCommission) {
        this.restaurantCommission = restaurantCommission;
    }

    public void setRestaurantContact(List<String> restaurantContact) {
        this.restaurantContact = restaurantContact;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setRestaurantLat(String restaurantLat) {
        this.restaurantLat = restaurantLat;
    }

    public void setRestaurantLng(String restaurantLng) {
        this.restaurantLng = restaurantLng;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setRestaurantServiceChargeAmount(String restaurantServiceChargeAmount) {
        this.restaurantServiceChargeAmount = restaurantServiceChargeAmount;
    }

    public void setRestaurantVatAmount(String restaurantVatAmount) {
        this.restaurantVatAmount = restaurantVatAmount;
    }

    public void setScheduleEnd(String scheduleEnd) {
        this.scheduleEnd = scheduleEnd;
    }

    public void setScheduleStart(String scheduleStart) {
        this.scheduleStart = scheduleStart;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setRennevioDiscount(String rennevioDiscount) {
        this.rennevioDiscount = rennevioDiscount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTotalPrice(String subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTpDiscount(String tpDiscount) {
        this.tpDiscount = tpDiscount;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public void setVendorDiscount(String vendorDiscount) {
        this.vendorDiscount = vendorDiscount;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Camel-case accessors for the restaurant_logo field, named unlike the field itself.
     */
    public String getRestaurantLogo() {
        return restaurant_logo;
    }

    public void setRestaurantLogo(String restaurant_logo) {
        this.restaurant_logo = restaurant_logo;
    }
}
