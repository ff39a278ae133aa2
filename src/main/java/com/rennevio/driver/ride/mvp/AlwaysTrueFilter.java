/*
 * Stateless RxJava predicate whose test returns true for every Boolean; the private constructor
 * leaves INSTANCE as its only object.
 */
package com.rennevio.driver.ride.mvp;

import io.reactivex.functions.Predicate;

// Filter that lets every value through
public final class AlwaysTrueFilter implements Predicate<Boolean> {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    private AlwaysTrueFilter() {
    }

    @Override
    public final boolean test(Boolean it) {
        return true;
    }
}
