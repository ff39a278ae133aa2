/*
 * Sets DriverDoctorController's package-private presenter field, which its checkup and event code
 * call through.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import i.a;

public final class DriverDoctorControllerInjector implements a<DriverDoctorController> {

    public static void injectController(DriverDoctorController controller, DoctorPresenter controller2) {
        controller.controller = controller2;
    }
}
