/*
 * Marker extending EarningDetailsListener for the presenter; it declares nothing new.
 */
package com.rennevio.driver.earningdetails.presenter;

public interface EarningDetailsPresenterContract extends EarningDetailsListener {
}
