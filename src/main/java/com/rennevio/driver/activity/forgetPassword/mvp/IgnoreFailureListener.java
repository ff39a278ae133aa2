/*
 * Failure listener with an empty body; bind attaches it to the SMS retriever start task, so a
 * failed start is dropped with no message.
 */
package com.rennevio.driver.activity.forgetPassword.mvp;

import com.google.android.gms.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    private IgnoreFailureListener() {}

    @Override
    public final void onFailure(Exception exception) {
    }
}
