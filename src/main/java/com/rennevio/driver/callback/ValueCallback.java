/*
 * Reports a chosen integer value with its label, or a new min and max range.
 */
package com.rennevio.driver.callback;

public interface ValueCallback {

    void onLabelledValue(int value, String label);
    void onRangeChanged(int min, int max);

}
