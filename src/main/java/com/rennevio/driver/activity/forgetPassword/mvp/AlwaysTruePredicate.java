/*
 * Shared predicate that answers true for every value; resetPassword uses it as its network filter,
 * so false values pass too.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

import io.reactivex.functions.Predicate;

public final class AlwaysTruePredicate implements Predicate<Boolean> {

    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    private AlwaysTruePredicate() {}

    @Override
    public final boolean test(Boolean value) {
        return true;
    }
}
