/*
 * Declares no methods; it only types the shared socket singleton.
 */
package com.rennevio.driver.location;

public interface SocketService {
}
