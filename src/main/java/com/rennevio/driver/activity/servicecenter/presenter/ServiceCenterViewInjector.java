/*
 * Static helper that assigns a ServiceCenterPresenter to a ServiceCenterView's package-private
 * presenter field.
 */
package com.rennevio.driver.activity.servicecenter.presenter;

import i.a;

public final class ServiceCenterViewInjector implements a<ServiceCenterView> {
    public ServiceCenterViewInjector() {
    }

    public static void injectPresenter(ServiceCenterView view, ServiceCenterPresenter presenter) {
        view.presenter = presenter;
    }
}
