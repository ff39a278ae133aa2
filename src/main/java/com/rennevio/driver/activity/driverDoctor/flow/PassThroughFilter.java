/*
 * Shared Boolean Predicate whose test returns true for every input, so a filter built on it drops
 * nothing.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Predicate;

public final class PassThroughFilter implements Predicate<Boolean> {
    public static final PassThroughFilter instance = new PassThroughFilter();

    private PassThroughFilter() {

    }

    @Override
    public final boolean test(Boolean online) {
        return true;
    }
}
