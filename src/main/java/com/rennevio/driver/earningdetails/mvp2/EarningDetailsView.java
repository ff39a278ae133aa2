/*
 * View type whose members all come from MvpView; it adds nothing of its own.
 */
package com.rennevio.driver.earningdetails.mvp2;

public interface EarningDetailsView extends MvpView {
}
