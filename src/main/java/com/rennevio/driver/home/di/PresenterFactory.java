package com.rennevio.driver.home.di;

import com.facebook.login.k_2;
import com.rennevio.driver.home.presenter.DriverHomePresenter;

public final class PresenterFactory implements dagger.internal.Factory {
    private final DriverHomeModule module;

    public PresenterFactory(DriverHomeModule module) {
        this.module = module;
    }

    @Override
    public DriverHomePresenter get() {
        DriverHomePresenter result = new DriverHomePresenter(module.fragment);
        k_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
