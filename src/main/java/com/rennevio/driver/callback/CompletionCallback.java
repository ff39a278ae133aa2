/*
 * Single no-argument callback invoked once some work has completed.
 */
package com.rennevio.driver.callback;

public interface CompletionCallback {

    void onComplete();
}
