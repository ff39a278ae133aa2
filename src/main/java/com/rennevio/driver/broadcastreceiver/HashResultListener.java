/*
 * Callback interface with a completion signal and a method that receives a hash string.
 */
package com.rennevio.driver.broadcastreceiver;

public interface HashResultListener {
    void onHashFinished();
    void onHashReady(String hash);
}
