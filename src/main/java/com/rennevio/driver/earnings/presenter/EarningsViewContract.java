/*
 * Empty type under which the presenter stores its view; EarningsScreen implements it.
 */
package com.rennevio.driver.earnings.presenter;

public interface EarningsViewContract {
}
