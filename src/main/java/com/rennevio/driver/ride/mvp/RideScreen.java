/*
 * Joins the ride view contract with activity result callbacks into one type.
 */
package com.rennevio.driver.ride.mvp;

import com.rennevio.driver.callback.ActivityResultCallback;

public interface RideScreen extends RideViewContract, ActivityResultCallback {
}
