/*
 * Returned by the builder; callers cast to DaggerEarningDetailsComponent to reach the inject
 * methods.
 */
package com.rennevio.driver.earningdetails.di;

public interface EarningDetailsComponent {}
