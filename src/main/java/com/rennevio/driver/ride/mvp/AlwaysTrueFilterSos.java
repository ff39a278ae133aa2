/*
 * Singleton RxJava predicate that ignores its argument and always answers true, so filtering with
 * it drops nothing.
 */
package com.rennevio.driver.ride.mvp;

import io.reactivex.functions.Predicate;

// Filter that lets every value through
public final class AlwaysTrueFilterSos implements Predicate<Boolean> {
    public static final AlwaysTrueFilterSos INSTANCE = new AlwaysTrueFilterSos();

    private AlwaysTrueFilterSos() {
    }

    @Override
    public final boolean test(Boolean it) {
        return true;
    }
}
