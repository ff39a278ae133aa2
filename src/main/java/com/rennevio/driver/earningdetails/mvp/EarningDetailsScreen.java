/*
 * Controller-side contract that adds nothing to EarningDetailsView; the controller implements it.
 */
package com.rennevio.driver.earningdetails.mvp;

public interface EarningDetailsScreen extends EarningDetailsView {}
