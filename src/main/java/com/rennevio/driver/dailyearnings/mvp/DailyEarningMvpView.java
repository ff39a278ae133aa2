/*
 * Empty view type that the presenter stores and casts to DailyEarningView for every call.
 */
package com.rennevio.driver.dailyearnings.mvp;

public interface DailyEarningMvpView {
}
