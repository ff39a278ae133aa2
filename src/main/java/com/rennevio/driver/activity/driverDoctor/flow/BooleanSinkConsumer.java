package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.v.g_2;

/**
 * Ignores each value; used as the side-effect step in a chain.
 */
public final class BooleanSinkConsumer implements g_2<Boolean> {
    public static final BooleanSinkConsumer instance = new BooleanSinkConsumer();

    private BooleanSinkConsumer() {

    }

    @Override
    public final void accept(Boolean aBoolean) {
        // no-op
    }
}
