/*
 * Singleton RxJava predicate whose test returns true for every Boolean input.
 */
package com.rennevio.driver.activity.servicecenter.presenter;

import io.reactivex.functions.Predicate;

public final class TrueBooleanPredicate implements Predicate<Object> {
    public static final TrueBooleanPredicate INSTANCE = new TrueBooleanPredicate();

    private TrueBooleanPredicate() {
    }

    // Lets every value through
    @Override
    public final boolean test(Object value) {
        // A non-Boolean value fails this cast with ClassCastException before true is returned.
        Boolean it = (Boolean) value;
        return true;
    }
}
