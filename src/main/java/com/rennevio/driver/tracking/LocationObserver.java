/*
 * Lets an observer be attached to another observer and switched on or off.
 */
package com.rennevio.driver.tracking;

public interface LocationObserver {

    void setObserver(LocationObserver locationTracker);

    void setActive(boolean isActive);
}
