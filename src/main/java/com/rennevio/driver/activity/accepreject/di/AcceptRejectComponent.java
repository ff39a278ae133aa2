/*
 * Declares no methods. Callers cast the built component to DaggerAcceptRejectComponent before
 * calling inject.
 */
package com.rennevio.driver.activity.accepreject.di;

public interface AcceptRejectComponent {
}
