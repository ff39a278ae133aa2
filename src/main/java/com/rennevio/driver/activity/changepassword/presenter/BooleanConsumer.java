package com.rennevio.driver.activity.changepassword.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shared stateless instance; the emitted network flag is accepted and ignored.
 */
public final class BooleanConsumer implements Consumer<Boolean> {
    public static final BooleanConsumer INSTANCE = new BooleanConsumer();

    private BooleanConsumer() {

    }

    @Override
    public final void accept(Boolean it) {
        // The emitted network state needs no handling here.
    }
}
