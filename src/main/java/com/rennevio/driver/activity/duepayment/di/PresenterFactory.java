/*
 * Builds a new DuePaymentViewController for the module's activity on every get;
 * DuePaymentComponentImpl wraps it in DoubleCheck, so the activity receives a single instance.
 */
package com.rennevio.driver.activity.duepayment.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.duepayment.payment.DuePaymentViewController;

import dagger.internal.Factory;

public final class PresenterFactory implements
        Factory<DuePaymentViewController> {
    private final ActivityModule module;

    public PresenterFactory(ActivityModule module0) {
        module = module0;

    }

    @Override
    public final DuePaymentViewController get() {
        ActivityModule instance = module;
        DuePaymentViewController provided = new DuePaymentViewController(instance.activity);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
