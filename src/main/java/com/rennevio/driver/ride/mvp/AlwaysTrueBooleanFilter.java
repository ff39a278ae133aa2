/*
 * RxJava predicate whose test ignores its argument and returns true, so filtering with it never
 * drops an item.
 */
package com.rennevio.driver.ride.mvp;

import io.reactivex.functions.Predicate;

/** Lets every emitted value through. */
public final class AlwaysTrueBooleanFilter implements Predicate<Boolean> {
    public static final AlwaysTrueBooleanFilter INSTANCE = new AlwaysTrueBooleanFilter();

    private AlwaysTrueBooleanFilter() {
    }

    @Override
    public final boolean test(Boolean value) {
        return true;
    }
}
