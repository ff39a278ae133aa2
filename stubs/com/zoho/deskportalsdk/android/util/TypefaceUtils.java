// Stand-in for the Zoho Desk portal SDK's TypefaceUtils: the SDK's font files are not here, so the
// portal screens use the platform's default font, which is always loaded.
package com.zoho.deskportalsdk.android.util;

public class TypefaceUtils {
    public static boolean isLoaded;

    public static void setDefaultFont() {
        isLoaded = true;
    }
}
