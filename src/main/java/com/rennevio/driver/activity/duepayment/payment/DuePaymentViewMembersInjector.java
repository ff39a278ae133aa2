/*
 * Writes the given presenter into DuePaymentViewController.presenter, the field every controller
 * method relies on.
 */
package com.rennevio.driver.activity.duepayment.payment;

public final class DuePaymentViewMembersInjector implements i.a<DuePaymentViewController> {
    public static void injectPresenter(DuePaymentViewController instance, DuePaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
