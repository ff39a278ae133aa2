/*
 * Empty type returned by DaggerOrderHistoryComponent.Builder.build; it declares no methods.
 */
package com.rennevio.driver.di;

public interface OrderHistoryComponent {
}
