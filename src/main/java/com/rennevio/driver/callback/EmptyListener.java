package com.rennevio.driver.callback;

/**
 * Marker interface with no methods, so it carries no behaviour.
 */
public interface EmptyListener {

}
