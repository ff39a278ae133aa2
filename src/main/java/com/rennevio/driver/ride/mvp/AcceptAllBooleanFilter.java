/*
 * Stateless RxJava predicate returning true for any argument, null included; the private
 * constructor leaves INSTANCE as the only instance.
 */
package com.rennevio.driver.ride.mvp;

import io.reactivex.functions.Predicate;

/** Lets every emitted value through. */
public final class AcceptAllBooleanFilter implements Predicate<Boolean> {
    public static final AcceptAllBooleanFilter INSTANCE = new AcceptAllBooleanFilter();

    private AcceptAllBooleanFilter() {
    }

    @Override
    public final boolean test(Boolean value) {
        return true;
    }
}
