/*
 * Has no fields or methods, so an instance carries no data beyond its type.
 */
package com.rennevio.driver.activity.driverDoctor.responseModel;

public class TestCallResponse {
}
