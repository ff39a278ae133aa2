/*
 * Builds CleverTap property maps for driver events and sends them through pushEvent(), or logs a
 * profile in through userProfile(). The instance is fetched once in the constructor, checked for
 * null at each send and never fetched again.
 */
package com.rennevio.driver.utilities;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.rennevio.driver.food.data.model.FoodRequestsResponse;
import com.rennevio.driver.food.data.model.orderhistory.Provider;

import java.util.HashMap;

/**
 * The driver's CleverTap profile and events. Nothing is sent when CleverTap has no instance for
 * this app.
 */
public class CleverTap {

    private final CleverTapAPI cleverTapAPI;

    public CleverTap(Context context) {
        cleverTapAPI = CleverTapAPI.getDefaultInstance(context);
    }

    /**
     * Sends only the mobile number; the Identity key is set separately by userProfile().
     */
    public void cleverTapLoginEvent(String mobile) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Mobile", mobile);
        pushEvent("Driver Login", properties);
    }

    /**
     * Logs the driver in to CleverTap under the mobile number, with the avatar as photo.
     */
    public void userProfile(String mobile, String avatar) {
        if (cleverTapAPI == null) {
            return;
        }
        HashMap<String, Object> profile = new HashMap<>();
        // Identity and Phone both take the mobile number, and a null avatar is still put in the
        // map.
        profile.put("Identity", mobile);
        profile.put("Phone", mobile);
        profile.put("Photo", avatar);
        cleverTapAPI.onUserLogin(profile);
    }

    public void shareReferral(String mobile, String service) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Mobile", mobile);
        properties.put("Service", service);
        pushEvent("Share Referral", properties);
    }

    /**
     * order and provider must not be null, because their getters run before the null check on the
     * instance.
     */
    public void providerCalledCustomerEvent(FoodRequestsResponse.Requests order, Provider provider, double latitude, double longitude) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Order Id", order.getOrderId());
        properties.put("Booking Id", order.getBookingId());
        properties.put("Restaurant", order.getRestaurantName());
        // A null first or last name appears as the text "null" in the joined name.
        properties.put("Provider Name", provider.getFirstName() + " " + provider.getLastName());
        properties.put("Provider Mobile", provider.getMobile());
        // Boxed to Double; the event carries the coordinates passed in, not a location read here.
        properties.put("Latitude", latitude);
        properties.put("Longitude", longitude);
        pushEvent("Provider Called Customer", properties);
    }

    private void pushEvent(String eventName, HashMap<String, Object> properties) {
        if (cleverTapAPI != null) {
            cleverTapAPI.pushEvent(eventName, properties);
        }
    }
}
