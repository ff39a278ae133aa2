/*
 * Used on the network flag in onTokenReceived's chain; because test returns true, a false flag
 * still proceeds to checkBkashStatus.
 */
package com.rennevio.driver.activity.duepayment.payment;

import io.reactivex.functions.Predicate;

public final class TrueBooleanCheck implements Predicate<Object> {
    public static final TrueBooleanCheck INSTANCE = new TrueBooleanCheck();

    private TrueBooleanCheck() {}

    // Lets every value through.
    @Override
    public final boolean test(Object it) {
        return true;
    }
}
