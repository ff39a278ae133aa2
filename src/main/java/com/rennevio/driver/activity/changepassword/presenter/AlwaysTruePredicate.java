/*
 * Predicate that passes every Boolean, false included, so a filter using it lets all values
 * through.
 */
package com.rennevio.driver.activity.changepassword.presenter;

import io.reactivex.functions.Predicate;

public final class AlwaysTruePredicate implements Predicate<Boolean> {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    private AlwaysTruePredicate() {
    }

    public final boolean test(Boolean it) {
        return true;
    }
}
