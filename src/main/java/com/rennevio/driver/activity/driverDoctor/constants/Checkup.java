/*
 * Lists the six device checks, and each one carries four Android string resource IDs: a title, a
 * details text, and the messages for a passed and a failed result. A constant becomes text only
 * through a Context, for example getString(GPS.title).
 */
package com.rennevio.driver.activity.driverDoctor.constants;

import com.rennevio.driver.R;

public enum Checkup {

    DEVICE_OS(R.string.device_os_title,R.string.device_os_details,R.string.device_os_positive,R.string.device_os_negative),
    PERMISSIONS(R.string.permission_title,R.string.permission_details,R.string.permission_positive,R.string.permission_negative),
    INTERNET(R.string.internet_title,R.string.internet_details,R.string.internet_positive,R.string.internet_negative),
    GPS(R.string.gps_title,R.string.gps_details,R.string.gps_positive,R.string.gps_negative),
    DRIVER_STATUS(R.string.driver_status_title,R.string.driver_status_details,R.string.driver_status_positive,R.string.driver_status_negative),
    RIDE_SIMULATION(R.string.ride_simulation_title,R.string.ride_simulation_details,R.string.ride_simulation_positive,R.string.ride_simulation_negative);

    Checkup(int title, int details, int positiveMsg, int negativeMsg) {
        this.title = title;
        this.details = details;
        this.positiveMsg = positiveMsg;
        this.negativeMsg = negativeMsg;
    }

    /**
     * These hold R.string IDs, not text; the constructor takes them in the order title, details,
     * positive message, negative message.
     */
    public int title;
    public int details;
    public int positiveMsg;
    public int negativeMsg;

}
