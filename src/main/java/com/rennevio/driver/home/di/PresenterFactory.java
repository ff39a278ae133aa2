/*
 * Creates a new DriverHomePresenter for the module's fragment on every get; the component's
 * DoubleCheck wrapper limits it to one per component.
 */
package com.rennevio.driver.home.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.home.presenter.DriverHomePresenter;

public final class PresenterFactory implements dagger.internal.Factory {
    private final DriverHomeModule module;

    public PresenterFactory(DriverHomeModule module) {
        this.module = module;
    }

    @Override
    public DriverHomePresenter get() {
        DriverHomePresenter result = new DriverHomePresenter(module.fragment);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
