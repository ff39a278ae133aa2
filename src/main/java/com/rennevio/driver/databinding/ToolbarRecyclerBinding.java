/*
 * Abstract base for a layout binding with a toolbar and a list. Subclasses pass in the views found
 * in the inflated tree, and the constructor stores the coordinator layout, title view, recycler
 * view and toolbar in public final fields that callers use directly.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    protected ToolbarRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                     AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, TextView titleView,
                                     RecyclerView recyclerView, Toolbar toolbar) {
        // localFieldCount tells ViewDataBinding how many observed-field slots to reserve.
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
