package com.rennevio.driver.activity.servicecenter.presenter;

import io.reactivex.functions.Consumer;

public final class BooleanConsumer  implements Consumer<Object> {
    public static final BooleanConsumer INSTANCE = new BooleanConsumer();

    private BooleanConsumer() {
    }

    // Accepts the network state without acting on it
    @Override
    public final void accept(Object value) {
        Boolean it = (Boolean) value;
    }
}
