/*
 * A stateless RxJava Consumer, shared through INSTANCE, whose accept receives each Boolean and
 * does nothing with it, null included.
 */
package com.rennevio.driver.activity.driverDoctor.flow;

import io.reactivex.functions.Consumer;

public final class IgnoreResultConsumerB implements Consumer<Boolean> {

    public static final IgnoreResultConsumerB INSTANCE = new IgnoreResultConsumerB();

    private IgnoreResultConsumerB() {
    }

    @Override
    public final void accept(Boolean bool) {
    }
}
