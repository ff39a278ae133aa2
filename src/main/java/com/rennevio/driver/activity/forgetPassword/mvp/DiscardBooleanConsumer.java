/*
 * Consumer that does nothing with each value; requestOtp uses it as its doOnNext step, so that
 * step adds no side effect.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

public final class DiscardBooleanConsumer implements io.reactivex.functions.Consumer<Boolean> {

    public static final DiscardBooleanConsumer INSTANCE = new DiscardBooleanConsumer();

    private DiscardBooleanConsumer() {}

    @Override
    public final void accept(Boolean value) {
    }
}
