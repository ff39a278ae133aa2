/*
 * Shared Consumer that ignores every Boolean it receives; used as a doOnNext step, it leaves the
 * stream unchanged.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Consumer;

public final class BooleanNoopConsumer implements Consumer<Boolean> {
    public static final BooleanNoopConsumer instance =
            new BooleanNoopConsumer();

    private BooleanNoopConsumer() {

    }

    @Override
    public final void accept(Boolean aBoolean) {
        // noop
    }
}
