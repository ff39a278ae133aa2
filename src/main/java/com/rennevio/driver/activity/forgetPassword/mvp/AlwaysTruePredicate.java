package com.rennevio.driver.activity.forgetPassword.mvp;

import io.reactivex.v.i_2;

/**
 * Passes every network-check value, false included. It is used by resetPassword.
 */
public final class AlwaysTruePredicate implements i_2<Boolean> {

    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    private AlwaysTruePredicate() {}

    @Override
    public final boolean test(Boolean value) {
        return true;
    }
}
