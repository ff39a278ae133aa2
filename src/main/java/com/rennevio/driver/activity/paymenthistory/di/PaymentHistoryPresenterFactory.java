/*
 * Creates a PaymentHistoryPresenter bound to the activity that the module holds, with no other
 * dependencies.
 */
package com.rennevio.driver.activity.paymenthistory.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryPresenter;

import dagger.internal.Factory;

public final class PaymentHistoryPresenterFactory implements Factory<PaymentHistoryPresenter> {
    private final PaymentHistoryModule module;

    public PaymentHistoryPresenterFactory(PaymentHistoryModule module) {
        this.module = module;
    }

    @Override
    public PaymentHistoryPresenter get() {
        PaymentHistoryModule instance = this.module;
        // Every get returns a new presenter; the component's DoubleCheck wrapper is what limits it
        // to one instance.
        PaymentHistoryPresenter presenter = new PaymentHistoryPresenter(instance.activity);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
