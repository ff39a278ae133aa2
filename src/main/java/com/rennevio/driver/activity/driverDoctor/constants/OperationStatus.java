/*
 * Maps each of the four operation states to a drawable ID for its icon and a color resource ID;
 * RUNNING and FAILED share the platform black.
 */
package com.rennevio.driver.activity.driverDoctor.constants;

import com.rennevio.driver.R;

public enum OperationStatus {

    PENDING(R.drawable.ic_operation_pending, R.color.button_grey),
    RUNNING(R.drawable.ic_operation_running, android.R.color.black),
    FAILED(R.drawable.ic_operation_failed, android.R.color.black),
    SUCCESS(R.drawable.ic_verified, R.color.colorPrimary);

    OperationStatus(int icon, int color) {
        this.icon = icon;
        this.color = color;
    }

    /**
     * Both values are resource IDs and need a Context to turn into a Drawable or a color.
     */
    public int icon;

    public int color;
}
