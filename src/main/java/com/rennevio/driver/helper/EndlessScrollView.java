/*
 * NestedScrollView that forwards every scroll change, with the new and old offsets, to one
 * EmptyListener. The listener decides when the bottom has been reached, and nothing is sent until
 * setScrollListener has been called.
 */
package com.rennevio.driver.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.rennevio.driver.callback.EmptyListener;

/**
 * A scroll view that reports every scroll position change to its listener, which loads the next
 * page once the bottom is reached.
 */
public class EndlessScrollView extends NestedScrollView {

    private EmptyListener scrollListener;

    public EndlessScrollView(Context context) {
        super(context);
    }

    public EndlessScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EndlessScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setScrollListener(EmptyListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so its own scroll handling is finished before the listener
        // sees the offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
