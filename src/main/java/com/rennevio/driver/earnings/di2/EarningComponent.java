/*
 * Marker type returned by the builder; callers cast it to DaggerEarningComponent to reach the
 * inject methods.
 */
package com.rennevio.driver.earnings.di2;

public interface EarningComponent {
}
