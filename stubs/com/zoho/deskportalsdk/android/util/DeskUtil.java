// Stand-in for the Zoho Desk portal SDK's DeskUtil: which modules the portal screens may show (from
// the DeskConfig given to initDesk; live chat is never set up here), and opening the portal's
// navigation screen at a module (0 help center, 1 community, 2 my tickets).
package com.zoho.deskportalsdk.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zoho.deskportalsdk.DeskConfig;
import com.zoho.deskportalsdk.ZohoDeskPortalSDK;
import com.zoho.deskportalsdk.android.activity.DeskHomeActivity;

public class DeskUtil {
    public static final int MODULE_MY_TICKETS = 2;

    private final Context context;

    private DeskUtil(Context context) {
        this.context = context;
    }

    public static DeskUtil getInstance(Context context) {
        return new DeskUtil(context.getApplicationContext());
    }

    private DeskConfig config() {
        return ZohoDeskPortalSDK.getInstance(context).getDeskConfig();
    }

    public boolean isShowCommunity() {
        return config().isShowCommunity();
    }

    public boolean isShowKB() {
        return config().isShowHelpCenter();
    }

    public boolean showNavDrawer() {
        return config().isShowNavDrawer();
    }

    public boolean isShowCreateTicket() {
        return true;
    }

    public boolean isShowMyTickets() {
        return true;
    }

    public boolean isChatAllowed() {
        return false;
    }

    public static void openDeskNavigation(Activity activity, int moduleIdx) {
        Intent intent = new Intent(activity, DeskHomeActivity.class);
        intent.putExtra("moduleToBeOpened", moduleIdx);
        activity.startActivity(intent);
    }
}
