/*
 * Shared stateless consumer that requestOtp attaches with doOnNext; each item is cast to Boolean
 * and dropped.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer<Object> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public final void accept(Object o) {
        Boolean value = (Boolean) o;
        // no op
    }
}
