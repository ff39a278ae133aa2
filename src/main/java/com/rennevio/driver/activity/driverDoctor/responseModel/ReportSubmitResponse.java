/*
 * Carries one boolean, success, which stays false unless it is set.
 */
package com.rennevio.driver.activity.driverDoctor.responseModel;

public class ReportSubmitResponse {

    public boolean success;
}
