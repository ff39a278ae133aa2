/*
 * Marker callback interface that declares no methods for implementers.
 */
package com.rennevio.driver.callback;

public interface EmptyCallback {

}
