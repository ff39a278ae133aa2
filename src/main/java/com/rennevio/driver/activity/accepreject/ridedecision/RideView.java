/*
 * Marker interface for the view side; it adds nothing to RideActions.
 */
package com.rennevio.driver.activity.accepreject.ridedecision;

public interface RideView extends RideActions {
}
