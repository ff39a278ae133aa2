package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.v.g_2;

/**
 * Ignores each value; used as the side-effect step in a chain.
 */
public final class BooleanNoopConsumer implements g_2<Boolean> {
    public static final BooleanNoopConsumer instance =
            new BooleanNoopConsumer();

    private BooleanNoopConsumer() {

    }

    @Override
    public final void accept(Boolean aBoolean) {
        // noop
    }
}
