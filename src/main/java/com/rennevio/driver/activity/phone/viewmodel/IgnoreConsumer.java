/*
 * Shared stateless consumer that verifyOtp attaches with doOnNext; it casts each item to Boolean
 * and keeps nothing.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import io.reactivex.functions.Consumer;

public final class IgnoreConsumer implements Consumer<Object> {
    public static final IgnoreConsumer INSTANCE = new IgnoreConsumer();

    private IgnoreConsumer() {
    }

    @Override
    public final void accept(Object o) {
        Boolean value = (Boolean) o;
        // ignored
    }
}
