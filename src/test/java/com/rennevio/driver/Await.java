/*
 * Lets a test wait for a condition by idling Robolectric's main looper between checks, so queued
 * network answers get delivered; it fails after 15 seconds.
 */
package com.rennevio.driver;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Network answers come back on the main looper: idle it until a condition holds. */
public final class Await {

    private Await() {
    }

    /** At most 15 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        // Each round runs the looper's due tasks, then sleeps 20 ms so that network threads can
        // post more.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 15 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
