/*
 * Empty type returned by DaggerRideComponent.Builder.build; inject is declared only on the
 * concrete class.
 */
package com.rennevio.driver.di;

public interface RideComponent {
}
