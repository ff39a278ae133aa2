/*
 * Predicate that accepts every Boolean; the presenter uses it to let every network-state value
 * reach the fetch.
 */
package com.rennevio.driver.earningdetails.mvp2;

import io.reactivex.functions.Predicate;

public final class TruePredicate implements Predicate<Boolean> {
    public static final TruePredicate INSTANCE = new TruePredicate();

    private TruePredicate() {
    }

    @Override
    public final boolean test(Boolean p0) {
        return true;
    }
}
