/*
 * Stateless singleton Consumer that discards each Boolean, so attaching it changes nothing in a
 * stream.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Consumer;

public final class BooleanSinkConsumer implements Consumer<Boolean> {
    public static final BooleanSinkConsumer instance = new BooleanSinkConsumer();

    private BooleanSinkConsumer() {

    }

    @Override
    public final void accept(Boolean aBoolean) {
        // no-op
    }
}
