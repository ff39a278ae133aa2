/*
 * A predicate that returns true for every value. In PasswordPresenter.signIn it lets each
 * network-check emission through to the login call.
 */
package com.rennevio.driver.activity.password.viewmodel;

public final class TruePredicate implements io.reactivex.functions.Predicate<Object> {

    public static final TruePredicate instance = new TruePredicate();

    private TruePredicate() {
    }

    @Override
    public final boolean test(Object v) {
        return true;
    }
}
