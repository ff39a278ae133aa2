/*
 * RxJava predicate that accepts every Boolean it is given; the private constructor leaves INSTANCE
 * as the only object of the class.
 */
package com.rennevio.driver.ride.mvp;

import io.reactivex.functions.Predicate;

// Filter that lets every value through
public final class AlwaysTrueFilterOffline implements Predicate<Boolean> {
    public static final AlwaysTrueFilterOffline INSTANCE = new AlwaysTrueFilterOffline();

    private AlwaysTrueFilterOffline() {
    }

    @Override
    public final boolean test(Boolean it) {
        return true;
    }
}
