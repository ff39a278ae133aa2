/*
 * Holds the coordinator layout of the main screen for callers and subclasses. The constructor
 * passes the binding component, root view and observed-field count to ViewDataBinding, and keeps
 * only this one view as a field.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMainBinding extends ViewDataBinding {
    /**
     * MainBinding passes its root view into this slot and clears that view's tag right after super
     * returns, so the field must be assigned here first.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    protected BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , androidx.viewpager.widget.ViewPager container
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.widget.LinearLayout mainContent
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
    }
}
