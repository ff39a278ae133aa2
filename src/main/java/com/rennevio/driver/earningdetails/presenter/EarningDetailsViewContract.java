/*
 * Marker extending EarningDetailsListener for the view; it declares nothing new.
 */
package com.rennevio.driver.earningdetails.presenter;

public interface EarningDetailsViewContract extends EarningDetailsListener {
}
