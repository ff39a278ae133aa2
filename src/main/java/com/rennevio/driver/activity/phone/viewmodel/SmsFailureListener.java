/*
 * Shared listener that setupView attaches to the SMS retriever start task; a failed start is
 * ignored and changes no state.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import com.google.android.gms.tasks.OnFailureListener;

public final class SmsFailureListener implements OnFailureListener {
    public static final SmsFailureListener INSTANCE = new SmsFailureListener();

    private SmsFailureListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        // no op
    }
}
