/*
 * Component type that DaggerEarningDetailsComponent implements; it declares no methods itself.
 */
package com.rennevio.driver.earningdetails.di2;

public interface EarningDetailsComponent {
}
