/*
 * Singleton Boolean Consumer with an empty accept, so passing it to doOnNext adds no side effect.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Consumer;

public final class DiscardConsumer implements Consumer<Boolean> {
    public static final DiscardConsumer instance =
            new DiscardConsumer();

    private DiscardConsumer() {

    }

    @Override
    public final void accept(Boolean aBoolean) {
        // no-op
    }
}
