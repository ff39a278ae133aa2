/*
 * Holds the views of a pull-to-refresh list screen: a coordinator layout, a recycler view, a swipe
 * refresh layout and a header text. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then keeps each view in a public final field; nothing
 * is bound.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    /**
     * All four fields are final and set only by the constructor, so adding or removing one of
     * these views means changing its parameter list too.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView headerText;

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , androidx.appcompat.widget.AppCompatTextView headerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.headerText = headerText;
    }
}
