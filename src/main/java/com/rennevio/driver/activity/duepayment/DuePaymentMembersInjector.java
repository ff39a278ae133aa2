/*
 * Writes the view controller straight into DuePaymentActivity's package-visible presenter field.
 * injectMembers does nothing, so injection has to go through injectPresenter, which
 * DuePaymentComponentImpl calls.
 */
package com.rennevio.driver.activity.duepayment;

import com.rennevio.driver.activity.duepayment.payment.DuePaymentViewController;

import dagger.MembersInjector;

public final class DuePaymentMembersInjector implements MembersInjector<DuePaymentActivity> {

    @Override
    public void injectMembers(DuePaymentActivity instance) {
        // Members are injected through DuePaymentComponentImpl.
    }

    public static void injectPresenter(DuePaymentActivity instance, DuePaymentViewController presenter) {
        instance.presenter = presenter;
    }
}
