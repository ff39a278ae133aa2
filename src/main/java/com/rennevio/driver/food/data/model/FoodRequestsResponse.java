/*
 * Holds the decoded body of a food-delivery request listing. Gson maps each JSON key named in
 * @SerializedName onto a field: the top level carries a service status string and a list of
 * Requests, and each Requests is one order with restaurant, customer, pricing, schedule and item
 * data. The nested Items and User objects, plus Promo and Provider from the orderhistory package,
 * are filled in the same parse, so no call order is needed and the objects are ready once Gson
 * returns. A key missing from the JSON leaves an object field null, an int or float field zero and
 * a boolean false. Nothing here checks or converts values, so prices, coordinates and times stay
 * as the server's strings.
 */
package com.rennevio.driver.food.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.rennevio.driver.food.data.model.orderhistory.Promo;
import com.rennevio.driver.food.data.model.orderhistory.Provider;

import java.util.List;

/**
 * Top-level wrapper whose two fields are set only by Gson or by the setters; no constructor
 * validates them.
 */
public class FoodRequestsResponse {

    /**
     * Raw status text sent alongside the request list, or null when the key is absent.
     */
    @SerializedName("service_status")
    private String serviceStatus;

    /**
     * Null rather than empty when the JSON has no requests key, so callers must check before
     * iterating.
     */
    @SerializedName("requests")
    private List<Requests> requests;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this response.
     */
    public List<Requests> getRequests() {
        return requests;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setRequests(List<Requests> requests) {
        this.requests = requests;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * Each Requests is printed through its own toString, giving a nested one-line dump suited to
     * logging.
     */
    @NonNull
    @Override
    public String toString() {
        return "FoodRequestsResponse{" +
                "serviceStatus='" + serviceStatus + '\'' +
                ", requests=" + requests +
                '}';
    }

    /**
     * One order in the listing. Every field is read from the JSON key in its annotation, and the
     * setters overwrite whatever Gson stored there.
     */
    public static class Requests {

        public String getDeliveryCharge() {
            return deliveryCharge;
        }

        public void setDeliveryCharge(String deliveryCharge) {
            this.deliveryCharge = deliveryCharge;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public List<String> getRestaurant_contact() {
            return restaurant_contact;
        }

        public void setRestaurant_contact(List<String> restaurant_contact) {
            this.restaurant_contact = restaurant_contact;
        }

        /**
         * Exposes the list decoded from the crews key; the property name differs from the key, so
         * searching for "crews" finds only the annotation.
         */
        public List<Provider> getProviderList() {
            return providerList;
        }

        public void setProviderList(List<Provider> providerList) {
            this.providerList = providerList;
        }

        /**
         * Charges and totals are kept as the exact strings sent, so any arithmetic on them must
         * parse each one first; for example, "12.50" parses to 12.5 with Double.parseDouble.
         */
        @SerializedName("delivery_charge")
        private String deliveryCharge;

        @SerializedName("service_charge")
        private String serviceCharge;

        /**
         * Numeric id read as an int; a missing key leaves it at 0.
         */
        @SerializedName("order_id")
        private int orderId;

        /**
         * Creation time of the order, stored under a name that differs from its key; like the
         * other timestamps it is unparsed text.
         */
        @SerializedName("created_at")
        private String orderAt;

        /**
         * False both when the server sends false and when the key is missing, so the two cases
         * cannot be told apart.
         */
        @SerializedName("res_has_panel")
        private boolean resHasPanel;

        /**
         * Read from pickedup_at into pickupTime; null until the key appears in the JSON.
         */
        @SerializedName("pickedup_at")
        private String pickupTime;

        @SerializedName("user")
        private User user;

        /**
         * Boolean read from the captain key; unlike most fields here it also has a setter near its
         * getter, so code may change it after parsing.
         */
        @SerializedName("captain")
        private boolean captain;

        @SerializedName("booking_id")
        private String bookingId;

        /**
         * Delivery coordinates arrive as strings, null when absent, and must be parsed to numbers
         * before any position or distance maths.
         */
        @SerializedName("delivery_lng")
        private String deliveryLng;

        @SerializedName("delivery_lat")
        private String deliveryLat;

        @SerializedName("status")
        private String status;

        /**
         * Start and end of the schedule window, held as raw strings with no ordering check between
         * them.
         */
        @SerializedName("schedule_start")
        private String scheduleStart;

        @SerializedName("schedule_end")
        private String scheduleEnd;

        @SerializedName("order_serial_number")
        private String orderSerialNumber;

        /**
         * The field keeps the key's snake_case, and its accessors follow it as getSub_total_price
         * and setSub_total_price.
         */
        @SerializedName("sub_total_price")
        private String sub_total_price;

        /**
         * Discounted counterpart of the subtotal, kept beside it as a separate string; nothing
         * here relates the two.
         */
        @SerializedName("discounted_sub_total")
        private String discountedSubTotal;

        @SerializedName("vat")
        private String vat;

        @SerializedName("delivery_address")
        private String deliveryAddress;

        /**
         * Int read from time_to_response; a missing key gives 0.
         */
        @SerializedName("time_to_response")
        private int timeToResponse;

        @SerializedName("discount")
        private String discount;

        /**
         * Ordered items, each decoded into an Items object in the same pass; null when the key is
         * missing.
         */
        @SerializedName("items")
        private List<Items> items;

        @SerializedName("preparation_time")
        private String preparationTime;

        /**
         * Restaurant coordinates are strings like the delivery ones, so both pairs need parsing
         * before they can be compared.
         */
        @SerializedName("restaurant_lng")
        private String restaurantLng;

        @SerializedName("restaurant_name")
        private String restaurantName;

        @SerializedName("restaurant_address")
        private String restaurantAddress;

        @SerializedName("restaurant_lat")
        private String restaurantLat;

        /**
         * Contact strings for the restaurant; the field and both accessors keep the key's
         * snake_case name.
         */
        @SerializedName("restaurant_contact")
        private List<String> restaurant_contact;

        /**
         * Payment mode text, stored as sent; the class maps no values to constants.
         */
        @SerializedName("payment_mode")
        private String paymentMode;

        @SerializedName("restaurant_payment_type")
        private String restaurantPaymentType;

        /**
         * The getter for this field is spelled getCommissioAmount while the setter is
         * setCommissionAmount; both reach this same field.
         */
        @SerializedName("commission_amount")
        private String commissionAmount;

        @SerializedName("restaurant_payable")
        private String restaurantPayable;

        @SerializedName("payable_by_user")
        private String payableByUser;

        /**
         * Held as an int rather than a boolean, so callers compare it against numbers; a missing
         * key gives 0.
         */
        @SerializedName("manually_assigned")
        private int manuallyAssigned;

        @SerializedName("restaurant_service_charge_amount")
        private String restaurantServiceChargeAmount;

        @SerializedName("restaurant_vat_amount")
        private String restaurantVatAmount;

        /**
         * Read from restaurant_accept_at but held as orderPlaceAtRestaurantTime, and its accessors
         * use the field name rather than the key.
         */
        @SerializedName("restaurant_accept_at")
        private String orderPlaceAtRestaurantTime;

        /**
         * Decoded from the nested promo object, or null when the order has none.
         */
        @SerializedName("promo")
        private Promo promo;

        @SerializedName("adjusted_amount")
        private String adjustedAmount;

        /**
         * Free text attached to the order; null when the key is absent and returned unchanged.
         */
        @SerializedName("additional_notes")
        private String additionalNotes;

        /**
         * Distance kept as a string, so any unit or number format comes straight from the server.
         */
        @SerializedName("delivery_distance")
        private String deliveryDistance;

        /**
         * Read from the crews key into a list of Provider objects, reachable through
         * getProviderList and setProviderList.
         */
        @SerializedName("crews")
        private List<Provider> providerList;

        public String getDeliveryLat() {
            return deliveryLat;
        }

        public String getDeliveryLng() {
            return deliveryLng;
        }

        public String getBookingId() {
            return bookingId;
        }

        public String getAdditionalNotes() {
            return additionalNotes;
        }

        public String getAdjustedAmount() {
            return adjustedAmount;
        }

        public String getScheduleStart() {
            return scheduleStart;
        }

        public String getScheduleEnd() {
            return scheduleEnd;
        }

        public Promo getPromo() {
            return promo;
        }

        public String getOrderPlaceAtRestaurantTime() {
            return orderPlaceAtRestaurantTime;
        }

        public String getRestaurantServiceChargeAmount() {
            return restaurantServiceChargeAmount;
        }

        public String getRestaurantVatAmount() {
            return restaurantVatAmount;
        }

        public int getManuallyAssigned() {
            return manuallyAssigned;
        }

        public String getPayableByUser() {
            return payableByUser;
        }

        public String getRestaurantPayable() {
            return restaurantPayable;
        }

        public String getRestaurantPaymentType() {
            return restaurantPaymentType;
        }

        public String getCommissioAmount() {
            return commissionAmount;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getStatus() {
            return status;
        }

        public String getPreparationTime() {
            return preparationTime;
        }

        public String getRestaurantLat() {
            return restaurantLat;
        }

        public String getRestaurantLng() {
            return restaurantLng;
        }

        public String getRestaurantAddress() {
            return restaurantAddress;
        }

        public String getRestaurantName() {
            return restaurantName;
        }

        public String getVat() {
            return vat;
        }

        public String getOrderSerialNumber() {
            return orderSerialNumber;
        }

        public String getSub_total_price() {
            return sub_total_price;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public int getTimeToResponse() {
            return timeToResponse;
        }

        public String getDiscount() {
            return discount;
        }

        /**
         * Returns the stored items list directly, so edits to the list change this order.
         */
        public List<Items> getItems() {
            return items;
        }


        public boolean isCaptain() {
            return captain;
        }

        public void setCaptain(boolean captain) {
            this.captain = captain;
        }

        /**
         * False when res_has_panel is false or missing.
         */
        public boolean isResHasPanel() {
            return resHasPanel;
        }

        public String getDeliveryDistance() {
            return deliveryDistance;
        }

        public String getDiscountedSubTotal() {
            return discountedSubTotal;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public String getOrderAt() {
            return orderAt;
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

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public void setDeliveryAddress(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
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

        public void setDiscountedSubTotal(String discountedSubTotal) {
            this.discountedSubTotal = discountedSubTotal;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }

        public void setManuallyAssigned(int manuallyAssigned) {
            this.manuallyAssigned = manuallyAssigned;
        }

        public void setOrderAt(String orderAt) {
            this.orderAt = orderAt;
        }

        public void setOrderPlaceAtRestaurantTime(String orderPlaceAtRestaurantTime) {
            this.orderPlaceAtRestaurantTime = orderPlaceAtRestaurantTime;
        }

        public void setOrderSerialNumber(String orderSerialNumber) {
            this.orderSerialNumber = orderSerialNumber;
        }

        public void setPayableByUser(String payableByUser) {
            this.payableByUser = payableByUser;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public void setPreparationTime(String preparationTime) {
            this.preparationTime = preparationTime;
        }

        public void setPromo(Promo promo) {
            this.promo = promo;
        }

        public void setResHasPanel(boolean resHasPanel) {
            this.resHasPanel = resHasPanel;
        }

        public void setRestaurantAddress(String restaurantAddress) {
            this.restaurantAddress = restaurantAddress;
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

        public void setRestaurantPayable(String restaurantPayable) {
            this.restaurantPayable = restaurantPayable;
        }

        public void setRestaurantPaymentType(String restaurantPaymentType) {
            this.restaurantPaymentType = restaurantPaymentType;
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

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSub_total_price(String sub_total_price) {
            this.sub_total_price = sub_total_price;
        }

        public void setTimeToResponse(int timeToResponse) {
            this.timeToResponse = timeToResponse;
        }

        public void setVat(String vat) {
            this.vat = vat;
        }


        /**
         * One ordered item whose quantity and prices are all strings; the title and description
         * keys land in itemName and itemDescription.
         */
        public static class Items {

            /**
             * Quantity as text, so multiplying it by a price needs both parsed first; "2" and
             * "150" parse to 2 and 150, giving 300.
             */
            @SerializedName("quantity")
            private String quantity;
            @SerializedName("title")
            private String itemName;
            @SerializedName("description")
            private String itemDescription;
            @SerializedName("unit_price")
            private String unitPrice;
            /**
             * Discounted unit and total prices sit beside the plain ones as separate strings; none
             * is computed from another here.
             */
            @SerializedName("discounted_unit_price")
            private String discountedUnitPrice;
            @SerializedName("total_price")
            private String totalPrice;
            @SerializedName("discounted_total_price")
            private String discountedTotalPrice;
            /**
             * The variations, choices and addons lists hold nested types decoded in the same pass,
             * and each is null when its key is missing.
             */
            @SerializedName("variations")
            private List<Variation> variations;


            @SerializedName("choices")
            private List<Choice> choices;

            @SerializedName("addons")
            private List<Addon> addons;

            public List<Addon> getAddons() {
                return addons;
            }

            public void setAddons(List<Addon> addons) {
                this.addons = addons;
            }

            public String getDiscountedTotalPrice() {
                return discountedTotalPrice;
            }

            public void setDiscountedTotalPrice(String discountedTotalPrice) {
                this.discountedTotalPrice = discountedTotalPrice;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemDescription() {
                return itemDescription;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public List<Variation> getVariations() {
                return variations;
            }

            public List<Choice> getChoices() {
                return choices;
            }

            public String getDiscountedUnitPrice() {
                return discountedUnitPrice;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemDescription(String itemDescription) {
                this.itemDescription = itemDescription;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setDiscountedUnitPrice(String discountedUnitPrice) {
                this.discountedUnitPrice = discountedUnitPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setVariations(List<Variation> variations) {
                this.variations = variations;
            }

            public void setChoices(List<Choice> choices) {
                this.choices = choices;
            }
        }

        /**
         * Customer attached to an order. The id and rating primitives become 0 and 0.0 when their
         * keys are missing, and priorityCustomer becomes false.
         */
        public static class User {

            public int getId() {
                return id;
            }

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getGender() {
                return gender;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPicture() {
                return picture;
            }

            /**
             * Float read from the rating key; a missing key gives 0.0, the same value an explicit
             * zero rating would give.
             */
            public float getRating() {
                return rating;
            }

            @SerializedName("first_name")
            private String firstName;

            /**
             * False when the server sends false or omits priority_customer.
             */
            public boolean isPriorityCustomer() {
                return priorityCustomer;
            }

            public void setPriorityCustomer(boolean priorityCustomer) {
                this.priorityCustomer = priorityCustomer;
            }

            @SerializedName("last_name")
            private String lastName;

            @SerializedName("mobile")
            private String mobile;

            @SerializedName("gender")
            private String gender;

            @SerializedName("id")
            private int id;

            @SerializedName("picture")
            private String picture;

            @SerializedName("rating")
            private float rating;

            @SerializedName("priority_customer")
            private boolean priorityCustomer;

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public void setGender(String gender) {
                this.gender = gender;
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

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setRating(float rating) {
                this.rating = rating;
            }
        }

        /**
         * Joins most fields into one line but leaves out orderAt, pickupTime, captain,
         * scheduleStart, scheduleEnd, orderSerialNumber, orderPlaceAtRestaurantTime,
         * adjustedAmount and providerList. Items and User define no toString, so they print in
         * Object's class-name-and-hash form. The payment mode is labelled payment_mode, and it and
         * deliveryDistance are printed without quotes.
         */
        @Override
        public String toString() {
            return "Requests{" +
                    "deliveryAddress='" + deliveryAddress + '\'' +
                    ", bookingId='" + bookingId + '\'' +
                    ", restaurantLat='" + restaurantLat + '\'' +
                    ", restaurantPaymentType='" + restaurantPaymentType + '\'' +
                    ", restaurantLng='" + restaurantLng + '\'' +
                    ", restaurantAddress='" + restaurantAddress + '\'' +
                    ", preparationTime='" + preparationTime + '\'' +
                    ", restaurantName='" + restaurantName + '\'' +
                    ", deliveryLng='" + deliveryLng + '\'' +
                    ", deliveryCharge='" + deliveryCharge + '\'' +
                    ", serviceCharge='" + serviceCharge + '\'' +
                    ", orderId=" + orderId +
                    ", user=" + user +
                    ", deliveryLat='" + deliveryLat + '\'' +
                    ", status='" + status + '\'' +
                    ", sub_total_price='" + sub_total_price + '\'' +
                    ", discountedSubTotal='" + discountedSubTotal + '\'' +
                    ", timeToResponse=" + timeToResponse +
                    ", vat='" + vat + '\'' +
                    ", discount='" + discount + '\'' +
                    ", restaurantVatAmount='" + restaurantVatAmount + '\'' +
                    ", restaurantServiceChargeAmount='" + restaurantServiceChargeAmount + '\'' +
                    ", commissionAmount='" + commissionAmount + '\'' +
                    ", restaurantPayable='" + restaurantPayable + '\'' +
                    ", payableByUser='" + payableByUser + '\'' +
                    ", resHasPanel=" + resHasPanel +
                    ", additionalNotes='" + additionalNotes + '\'' +
                    ", manuallyAssigned=" + manuallyAssigned +
                    ", items=" + items +
                    ", restaurant_contact=" + restaurant_contact +
                    ", payment_mode=" + paymentMode +
                    ", promo=" + promo +
                    ", deliveryDistance=" + deliveryDistance +
                    '}';
        }
    }
}
