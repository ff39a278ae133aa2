/*
 * Presenter contract that adds nothing to EarningDetailsView, whose four methods the
 * implementation provides.
 */
package com.rennevio.driver.earningdetails.mvp;

public interface EarningDetailsPresenter extends EarningDetailsView {}
