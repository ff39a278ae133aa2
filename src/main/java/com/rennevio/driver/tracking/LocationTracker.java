/*
 * Method-less type under which FusedLocationTracker hands out its singleton.
 */
package com.rennevio.driver.tracking;

public interface LocationTracker {

}
