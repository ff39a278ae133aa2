/*
 * No-op consumer used as resetPassword's doOnNext step; each value passes on unchanged and unused.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

public final class IgnoreBooleanConsumer implements io.reactivex.functions.Consumer<Boolean> {

    public static final IgnoreBooleanConsumer INSTANCE = new IgnoreBooleanConsumer();

    private IgnoreBooleanConsumer() {}

    @Override
    public final void accept(Boolean value) {
    }
}
