/*
 * Defines the public view fields of the order-history screen: the date navigation buttons, the
 * date label, the pull-to-refresh container and the list. Screen code uses these directly. A
 * subclass maps the views and passes them, with its count of observed fields, to the constructor.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OrderHistoryBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageButton buttonNextDate;
    @NonNull
    public final android.widget.ImageButton buttonPreviousDate;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewOrderHistory;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.TextView textViewDate;

    /**
     * Arguments are matched only by position. The two ImageButtons share a type, so swapping them
     * in the subclass call still compiles but wires next and previous the wrong way round.
     */
    protected OrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , android.widget.ImageButton buttonNextDate
                    , android.widget.ImageButton buttonPreviousDate
                    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
                    , androidx.recyclerview.widget.RecyclerView recyclerViewOrderHistory
                    , android.widget.RelativeLayout relativeLayout
                    , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
                    , android.widget.TextView textViewDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNextDate = buttonNextDate;
        this.buttonPreviousDate = buttonPreviousDate;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerViewOrderHistory = recyclerViewOrderHistory;
        this.swipeLayout = swipeLayout;
        this.textViewDate = textViewDate;
    }
}
