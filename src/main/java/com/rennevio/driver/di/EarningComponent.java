/*
 * Empty type returned by DaggerEarningComponent.Builder.build; inject exists only on the concrete
 * class.
 */
package com.rennevio.driver.di;

public interface EarningComponent {
}
