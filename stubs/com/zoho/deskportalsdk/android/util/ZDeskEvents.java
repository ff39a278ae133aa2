// Stand-in for the Zoho Desk portal SDK's ZDeskEvents: the names of the events its screens report.
package com.zoho.deskportalsdk.android.util;

public class ZDeskEvents {

    public enum ScreenName {
        KB_FEEDBACK
    }

    public enum Event {
        CLICK
    }

    public enum SourceName {
    }

    public enum ActionName {
        KB_ARTICLE_FEEDBACK_SKIP,
        KB_ARTICLE_FEEDBACK_SUBMIT
    }
}
