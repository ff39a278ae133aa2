/*
 * Forwards each click, with the stored position and the clicked view, to _internalCallbackOnClick2
 * on the callback. The callback must be an EarningSummaryBinding2, or the cast throws
 * ClassCastException.
 */
package com.rennevio.driver.ui.click;

import android.view.View;

import com.rennevio.driver.databinding.EarningSummaryBinding2;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {

    }

    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((EarningSummaryBinding2) callback)._internalCallbackOnClick2(position, v);
    }
}
