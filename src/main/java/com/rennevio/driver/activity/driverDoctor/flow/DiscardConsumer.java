package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.v.g_2;

/**
 * Ignores each value; used as the side-effect step in a chain.
 */
public final class DiscardConsumer implements g_2<Boolean> {
    public static final DiscardConsumer instance =
            new DiscardConsumer();

    private DiscardConsumer() {

    }

    @Override
    public final void accept(Boolean aBoolean) {
        // no-op
    }
}
