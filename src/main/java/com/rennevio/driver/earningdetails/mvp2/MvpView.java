/*
 * Methods shared by the earnings view and presenter: show results, attach a peer, and toggle
 * loading.
 */
package com.rennevio.driver.earningdetails.mvp2;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public interface MvpView {
    void showEarnings(EarningDetailsResponseModel model);
    public void attachView(MvpView view);
    public void showLoading();
    public void hideLoading();
}
