/*
 * Implemented by both the controller and the presenter, so each can be stored as the other's view.
 */
package com.rennevio.driver.earningdetails.mvp;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public interface EarningDetailsView {
    void showLoading();

    void showEarningDetails(EarningDetailsResponseModel earningDetailsResponseModel);

    void setView(EarningDetailsView earningDetailsView);

    void hideLoading();
}
