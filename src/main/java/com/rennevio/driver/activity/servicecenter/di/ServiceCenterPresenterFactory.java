/*
 * Creates a new ServiceCenterView bound to the module's activity on each get; the component wraps
 * this in DoubleCheck, so only the first instance is used.
 */
package com.rennevio.driver.activity.servicecenter.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.servicecenter.presenter.ServiceCenterView;

import dagger.internal.Factory;

public final class ServiceCenterPresenterFactory implements Factory<ServiceCenterView> {
    private final ServiceCenterModule module;

    public ServiceCenterPresenterFactory(ServiceCenterModule module) {
        this.module = module;
    }

    @Override
    public ServiceCenterView get() {
        ServiceCenterView view = new ServiceCenterView(module.activity);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
