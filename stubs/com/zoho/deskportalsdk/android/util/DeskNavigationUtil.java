// Stand-in for the Zoho Desk portal SDK's DeskNavigationUtil: whether a screen-specific DeskConfig
// (if a screen was opened with one) allows a module.
package com.zoho.deskportalsdk.android.util;

import com.zoho.deskportalsdk.DeskConfig;

public class DeskNavigationUtil {
    private static final DeskNavigationUtil INSTANCE = new DeskNavigationUtil();

    public static DeskNavigationUtil getInstance() {
        return INSTANCE;
    }

    public boolean screenSpecificCommunityCheck(DeskConfig config) {
        return config == null || config.isShowCommunity();
    }

    public boolean screenSpecificKBCheck(DeskConfig config) {
        return config == null || config.isShowHelpCenter();
    }

    public boolean screenSpecificCreateTicketCheck(DeskConfig config) {
        return true;
    }

    public boolean screenSpecificMyTicketsCheck(DeskConfig config) {
        return true;
    }

    public boolean screenSpecificNavDrawerCheck(DeskConfig config) {
        return config == null || config.isShowNavDrawer();
    }
}
