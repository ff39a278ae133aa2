/*
 * Home contract plus activity-result callbacks; DriverHomeController implements it.
 */
package com.rennevio.driver.home.presenter;

import com.rennevio.driver.callback.ActivityResultCallback;

public interface DriverHomeView extends DriverHomeContract, ActivityResultCallback {
}
