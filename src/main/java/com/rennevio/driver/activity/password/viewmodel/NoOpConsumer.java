/*
 * A shared do-nothing step for the network check in PasswordPresenter.signIn. It casts each
 * emitted value to Boolean and discards it.
 */
package com.rennevio.driver.activity.password.viewmodel;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer<Object> {

    public static final NoOpConsumer instance = new NoOpConsumer();

    @Override
    public final void accept(Object v) {
        Boolean accept = (Boolean) v;
    }

    private NoOpConsumer() {
    }
}
