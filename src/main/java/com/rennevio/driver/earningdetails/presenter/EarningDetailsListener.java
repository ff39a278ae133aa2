/*
 * Callbacks shared by presenter and view: show or hide loading, deliver a response, and replace
 * the static peer that each side calls.
 */
package com.rennevio.driver.earningdetails.presenter;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public interface EarningDetailsListener {
    void showLoading();
    void hideLoading();
    void showEarningDetails(EarningDetailsResponseModel response);
    void setListener(EarningDetailsListener listener);
}
