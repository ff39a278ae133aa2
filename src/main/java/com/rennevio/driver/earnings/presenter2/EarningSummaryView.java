/*
 * Marker type that the presenter stores its view as; every call goes through a cast to
 * EarningSummaryScreen.
 */
package com.rennevio.driver.earnings.presenter2;

public interface EarningSummaryView {
}
