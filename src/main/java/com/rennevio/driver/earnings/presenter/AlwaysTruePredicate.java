/*
 * A predicate whose test returns true for every value, false included, so a filter using INSTANCE
 * lets every item through.
 */
package com.rennevio.driver.earnings.presenter;

import io.reactivex.functions.Predicate;

public final class AlwaysTruePredicate implements Predicate<Boolean> {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    private AlwaysTruePredicate() {
    }

    @Override
    public boolean test(Boolean t) {
        return true;
    }
}
