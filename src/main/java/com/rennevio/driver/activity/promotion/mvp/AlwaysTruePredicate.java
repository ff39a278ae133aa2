/*
 * RxJava predicate whose test returns true for every input, so a filter using it passes each value
 * on.
 */
package com.rennevio.driver.activity.promotion.mvp;

import io.reactivex.functions.Predicate;

public final class AlwaysTruePredicate implements Predicate<Boolean> {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    private AlwaysTruePredicate() {
    }

    @Override
    public final boolean test(Boolean isNetworkAvailable) {
        return true;
    }
}
