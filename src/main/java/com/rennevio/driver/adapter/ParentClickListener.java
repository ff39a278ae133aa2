/*
 * Forwards a tap on a cancel-reason row's header to that row's expand button, so tapping the
 * header toggles the child list just as the arrow does.
 */
package com.rennevio.driver.adapter;

import android.view.View;

public final class ParentClickListener implements View.OnClickListener {
    private final CancelReasonAdapter.CancelViewHolder viewHolder;

    @Override
    public final void onClick(View it) {
        viewHolder.expandButton.performClick();
    }

    public ParentClickListener(CancelReasonAdapter.CancelViewHolder vh) {
        viewHolder = vh;
    }
}
