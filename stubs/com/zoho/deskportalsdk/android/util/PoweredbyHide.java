// Stand-in for the Zoho Desk portal SDK's PoweredbyHide: hides the "powered by" footer while the
// soft keyboard takes up the screen (the root view shrinks by more than 200 dp) and shows it again
// afterwards.
package com.zoho.deskportalsdk.android.util;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

public class PoweredbyHide {

    public void setListenerToRootView(Activity activity, final LinearLayout poweredBy) {
        final View root = activity.findViewById(android.R.id.content);
        final float threshold = 200 * activity.getResources().getDisplayMetrics().density;
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int heightDiff = root.getRootView().getHeight() - root.getHeight();
            poweredBy.setVisibility(heightDiff > threshold ? View.GONE : View.VISIBLE);
        });
    }
}
