/*
 * Empty return type of the builder; callers cast it to DaggerEarningDetailsComponent to inject.
 */
package com.rennevio.driver.earningdetails.di3;

public interface EarningDetailsComponent {
}
