// Stand-in for the Zoho Desk portal SDK's DeskConfig: which modules the portal screens show (help
// center, community, navigation drawer); all are shown unless switched off.
package com.zoho.deskportalsdk;

import java.util.HashMap;

public class DeskConfig {
    private final boolean showHelpCenter;
    private final boolean showCommunity;
    private final boolean showNavDrawer;

    private DeskConfig(boolean showHelpCenter, boolean showCommunity, boolean showNavDrawer) {
        this.showHelpCenter = showHelpCenter;
        this.showCommunity = showCommunity;
        this.showNavDrawer = showNavDrawer;
    }

    public static DeskConfig fromMap(HashMap<String, Object> map) {
        return new DeskConfig(flag(map, "showHelpCenter"), flag(map, "showCommunity"), flag(map, "showNavDrawer"));
    }

    private static boolean flag(HashMap<String, Object> map, String key) {
        Object value = map.get(key);
        return !(value instanceof Boolean) || (Boolean) value;
    }

    public boolean isShowHelpCenter() {
        return showHelpCenter;
    }

    public boolean isShowCommunity() {
        return showCommunity;
    }

    public boolean isShowNavDrawer() {
        return showNavDrawer;
    }

    public static class Builder {
        private boolean showHelpCenter = true;
        private boolean showCommunity = true;
        private boolean showNavDrawer = true;

        public Builder showHelpCenter(boolean show) {
            this.showHelpCenter = show;
            return this;
        }

        public Builder showCommunity(boolean show) {
            this.showCommunity = show;
            return this;
        }

        public Builder showNavDrawer(boolean show) {
            this.showNavDrawer = show;
            return this;
        }

        public DeskConfig build() {
            return new DeskConfig(showHelpCenter, showCommunity, showNavDrawer);
        }
    }
}
