// Stand-in for the Zoho Desk portal SDK's NotificationUtil: clears the portal's notifications. The
// portal here never posts any (no push from the Zoho cloud), so there are none to clear.
package com.zoho.deskportalsdk.android.util;

import android.content.Context;

public class NotificationUtil {

    private NotificationUtil() {
    }

    public static NotificationUtil getInstance(Context context) {
        return new NotificationUtil();
    }

    public void clearAllNotifications() {
    }
}
