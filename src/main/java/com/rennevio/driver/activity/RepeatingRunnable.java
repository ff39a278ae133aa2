/*
 * Re-posts itself on the activity's handler with a 5000 ms delay on each run, so once posted it
 * repeats until removed from that handler.
 */
package com.rennevio.driver.activity;

class RepeatingRunnable implements Runnable {
    final MainActivity activity;

    RepeatingRunnable(MainActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        activity.handler.postDelayed(this, 5000);
    }
}
