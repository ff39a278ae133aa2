/*
 * Receives scroll position changes from EndlessScrollView, with new and old offsets.
 */
package com.rennevio.driver.callback;

/**
 * Scroll listener of EndlessScrollView.
 */
public interface EmptyListener {
    void onScrollChanged(com.rennevio.driver.helper.EndlessScrollView scrollView, int l, int t, int oldl, int oldt);
}
