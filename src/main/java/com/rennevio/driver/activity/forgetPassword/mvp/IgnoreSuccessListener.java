/*
 * Success listener with an empty body; bind attaches it to the SMS retriever start task, and
 * nothing needs to happen on success because the receiver is registered regardless.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

import com.google.android.gms.tasks.OnSuccessListener;

public final class IgnoreSuccessListener implements OnSuccessListener<Void> {

    public static final IgnoreSuccessListener INSTANCE = new IgnoreSuccessListener();

    private IgnoreSuccessListener() {}

    @Override
    public final void onSuccess(Void result) {
    }
}
