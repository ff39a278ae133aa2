/*
 * Used on the network flag in DuePaymentPresenter.fetchOAuthToken; because test returns true, the
 * token request runs whatever the flag says.
 */
package com.rennevio.driver.activity.duepayment.payment;

import io.reactivex.functions.Predicate;

public final class TrueBooleanFilter implements Predicate<Object> {
    public static final TrueBooleanFilter INSTANCE = new TrueBooleanFilter();

    private TrueBooleanFilter() {}

    // Lets every value through.
    @Override
    public final boolean test(Object it) {
        return true;
    }
}
