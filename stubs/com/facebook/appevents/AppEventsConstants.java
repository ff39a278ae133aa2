// Stand-in for the Facebook SDK's AppEventsConstants: the names of predefined app events.
package com.facebook.appevents;

public class AppEventsConstants {
    public static final String EVENT_NAME_ACTIVATED_APP = "fb_mobile_activate_app";
}
