/*
 * Marker type returned by PhoneComponentImpl's builder; it declares no methods.
 */
package com.rennevio.driver.activity.phone.di;

public interface PhoneComponent {
}
