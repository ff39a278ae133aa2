/*
 * Declares no methods; callers cast to DaggerDriverHomeComponent to reach its inject methods.
 */
package com.rennevio.driver.home.di;

public interface DriverHomeComponent {
}
