// Stand-in for the Zoho Desk portal SDK's DeskFileHandler: the portal settings and user data the
// SDK stores. The portal here has no forum, no public help center and no knowledge base, and no
// live chat is started; the user's e-mail is the one given in their profile, if any.
package com.zoho.deskportalsdk.android.localdata;

import android.content.Context;

import com.zoho.deskportalsdk.ZohoDeskPortalSDK;

public class DeskFileHandler {
    private final Context context;

    private DeskFileHandler(Context context) {
        this.context = context;
    }

    public static DeskFileHandler getInstance(Context context) {
        return new DeskFileHandler(context.getApplicationContext());
    }

    public boolean isForumVisible() {
        return false;
    }

    public boolean isHelpCenterPublic() {
        return false;
    }

    public boolean isLiveChatInitiated() {
        return false;
    }

    public boolean isKBVisisble() {
        return false;
    }

    public String getCurrentUserEmailID() {
        return ZohoDeskPortalSDK.getInstance(context).getUserProfile().get("email");
    }
}
