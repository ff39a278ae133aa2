/*
 * Singleton Predicate that accepts every Boolean, ready or not, so downstream steps see every
 * emission.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Predicate;

public final class ReadyFilter implements Predicate<Boolean> {
    public static final ReadyFilter instance = new ReadyFilter();

    private ReadyFilter() {

    }

    @Override
    public final boolean test(Boolean ready) {
        return true;
    }
}
