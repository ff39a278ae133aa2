/*
 * Shared Predicate that accepts every Boolean, so a filter using it passes true and false alike.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Predicate;

public final class AcceptAllFilter implements Predicate<Boolean> {
    public static final AcceptAllFilter instance = new AcceptAllFilter();

    private AcceptAllFilter() {

    }

    @Override
    public final boolean test(Boolean online) {
        return true;
    }
}
