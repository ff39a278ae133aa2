package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.v.i_2;

/**
 * Returns true for every value, including false.
 */
public final class TruthyFilter implements i_2<Boolean> {
    public static final TruthyFilter instance = new TruthyFilter();

    private TruthyFilter() {

    }

    @Override
    public final boolean test(Boolean aBoolean) {
        return true;
    }
}
