package com.rennevio.driver.activity.password.viewmodel;

import io.reactivex.v.g_2;

public final class NoOpConsumer implements g_2 {

    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void accept(Object v) {
        Boolean accept = (Boolean) v;
    }

    private NoOpConsumer() {
    }
}
