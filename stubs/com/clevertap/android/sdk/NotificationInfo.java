// Stand-in for CleverTap's NotificationInfo: whether a push message came from CleverTap ("wzrk_pn"
// present) and whether it has a message to show ("nm").
package com.clevertap.android.sdk;

public final class NotificationInfo {
    public final boolean fromCleverTap;
    public final boolean shouldRender;

    NotificationInfo(boolean fromCleverTap, boolean shouldRender) {
        this.fromCleverTap = fromCleverTap;
        this.shouldRender = shouldRender;
    }
}
