/*
 * Declares no members, so callers cast to DaggerDoctorComponent to inject.
 */
package com.rennevio.driver.activity.driverDoctor.di;

public interface DoctorComponent {
}
