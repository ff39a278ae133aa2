/*
 * Marker interface for the rides map dependency component; it declares no members.
 */
package com.rennevio.driver.ride.injection;

public interface RideComponent {
}
