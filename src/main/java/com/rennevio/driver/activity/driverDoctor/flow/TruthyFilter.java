/*
 * Singleton Predicate that returns true for every input, false included, so no value is filtered
 * out.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Predicate;

public final class TruthyFilter implements Predicate<Boolean> {
    public static final TruthyFilter instance = new TruthyFilter();

    private TruthyFilter() {

    }

    @Override
    public final boolean test(Boolean aBoolean) {
        return true;
    }
}
