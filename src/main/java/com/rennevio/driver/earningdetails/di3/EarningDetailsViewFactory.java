/*
 * Creates a new EarningDetailsView for the module's fragment on each get. The component wraps this
 * factory in DoubleCheck, so injectFragment reuses one view.
 */
package com.rennevio.driver.earningdetails.di3;

import dagger.internal.Preconditions;
import com.rennevio.driver.earningdetails.presenter.EarningDetailsView;

import dagger.internal.Factory;

public final class EarningDetailsViewFactory implements Factory<EarningDetailsView> {
    private final EarningDetailsModule module;

    public EarningDetailsViewFactory(EarningDetailsModule module) {
        this.module = module;
    }

    @Override
    public EarningDetailsView get() {
        // The view's constructor builds its own component and injects its presenter before
        // returning.
        EarningDetailsView view = new EarningDetailsView(module.fragment);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
