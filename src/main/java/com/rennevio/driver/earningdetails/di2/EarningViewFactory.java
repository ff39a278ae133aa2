/*
 * Creates the EarningDetailsViewImpl for the module's fragment each time get is called.
 */
package com.rennevio.driver.earningdetails.di2;

import dagger.internal.Preconditions;
import com.rennevio.driver.earningdetails.mvp2.EarningDetailsViewImpl;

import dagger.internal.Factory;

public final class EarningViewFactory implements Factory<EarningDetailsViewImpl> {
    private final EarningDetailsModule module;

    public EarningViewFactory(EarningDetailsModule module) {
        this.module = module;
    }

    @Override
    public EarningDetailsViewImpl get() {
        // The view's constructor builds a nested component and injects its presenter, so this call
        // is costly.
        EarningDetailsViewImpl instance = new EarningDetailsViewImpl(module.fragment);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
