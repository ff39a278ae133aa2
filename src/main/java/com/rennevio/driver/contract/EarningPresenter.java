/*
 * Earnings presenter contract: a start call and a way to attach its view.
 */
package com.rennevio.driver.contract;

public interface EarningPresenter {
  void start();

  void attachView(EarningView view);
}
