/*
 * Pairs a display title and details text with an OperationStatus; all three are public fields that
 * the constructor fills and that can be changed later.
 */
package com.rennevio.driver.activity.driverDoctor.constants;

public class CheckupItem {

    public CheckupItem(String title, String details, OperationStatus status) {
        this.title = title;
        this.details = details;
        this.status = status;
    }

    public String title;
    public String details;
    public OperationStatus status;
}
