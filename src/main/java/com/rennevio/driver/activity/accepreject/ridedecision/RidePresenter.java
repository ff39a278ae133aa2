/*
 * Marker interface for the presenter side; it adds nothing to RideActions.
 */
package com.rennevio.driver.activity.accepreject.ridedecision;

public interface RidePresenter extends RideActions {
}
