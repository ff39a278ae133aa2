/*
 * Stateless RxJava predicate that returns true for any Boolean, null included, with one shared
 * INSTANCE and no public constructor.
 */
package com.rennevio.driver.ride.mvp;

import io.reactivex.functions.Predicate;

// Filter that lets every value through
public final class AlwaysTrueFilterArrival implements Predicate<Boolean> {
    public static final AlwaysTrueFilterArrival INSTANCE = new AlwaysTrueFilterArrival();

    private AlwaysTrueFilterArrival() {
    }

    @Override
    public final boolean test(Boolean it) {
        return true;
    }
}
