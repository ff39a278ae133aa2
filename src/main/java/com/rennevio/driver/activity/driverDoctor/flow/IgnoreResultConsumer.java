/*
 * A stateless RxJava Consumer, shared through INSTANCE, whose accept takes a Boolean and discards
 * it without reading it.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Consumer;

public final class IgnoreResultConsumer implements Consumer<Boolean> {

    public static final IgnoreResultConsumer INSTANCE = new IgnoreResultConsumer();

    private IgnoreResultConsumer() {
    }

    @Override
    public final void accept(Boolean bool) {
    }
}
