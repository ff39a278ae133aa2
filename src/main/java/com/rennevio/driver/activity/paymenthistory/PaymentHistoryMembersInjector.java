/*
 * Assigns the activity's package-private presenter field;
 * DaggerPaymentHistoryComponent.injectActivity calls it with the presenter from its provider.
 */
package com.rennevio.driver.activity.paymenthistory;

import com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryPresenter;

public final class PaymentHistoryMembersInjector implements i.a<PaymentHistoryActivity> {
    public static void injectPresenter(PaymentHistoryActivity instance, PaymentHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
