/*
 * Forwards a click on the collapse button to the same row's expand button, so collapsing runs the
 * one expand/collapse toggle.
 */
package com.rennevio.driver.adapter;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {
    private final CancelReasonAdapter.CancelViewHolder viewHolder;

    @Override
    public final void onClick(View it) {
        viewHolder.expandButton.performClick();
    }

    public CollapseClickListener(CancelReasonAdapter.CancelViewHolder vh) {
        viewHolder = vh;
    }
}
