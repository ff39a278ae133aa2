/*
 * Shared listener that setupView attaches for a successful SMS retriever start; it casts the Void
 * result and does nothing else.
 */
package com.rennevio.driver.activity.phone.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SmsStartListener implements OnSuccessListener {
    public static final SmsStartListener INSTANCE = new SmsStartListener();

    private SmsStartListener() {
    }

    @Override
    public final void onSuccess(Object o) {
        Void ignored = (Void) o;
        // no op
    }
}
