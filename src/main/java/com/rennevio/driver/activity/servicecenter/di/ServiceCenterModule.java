/*
 * Carries the activity that the factories in this package read through its package-private field
 * and pass into the objects they build.
 */
package com.rennevio.driver.activity.servicecenter.di;

import com.rennevio.driver.activity.servicecenter.ServiceCenterActivity;

public class ServiceCenterModule {
    ServiceCenterActivity activity;

    public ServiceCenterModule(ServiceCenterActivity activity) {
        this.activity = activity;
    }

}
