package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.v.i_2;

/**
 * Returns true for every value, including false.
 */
public final class ReadyFilter implements i_2<Boolean> {
    public static final ReadyFilter instance = new ReadyFilter();

    private ReadyFilter() {

    }

    @Override
    public final boolean test(Boolean ready) {
        return true;
    }
}
