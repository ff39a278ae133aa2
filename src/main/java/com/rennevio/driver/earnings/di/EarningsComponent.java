/*
 * Empty interface returned by the builder; callers cast the result to the generated class to
 * inject.
 */
package com.rennevio.driver.earnings.di;

public interface EarningsComponent {
}
