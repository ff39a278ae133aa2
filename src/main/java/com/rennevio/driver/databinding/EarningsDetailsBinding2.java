/*
 * Declares the view references and a bindable earnings-details model for a layout binding whose
 * concrete subclass finds the views and implements the setter. The constructor stores the supplied
 * views. It then registers the two included layouts as contained bindings, so they are invalidated
 * and rebound together with this one.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public abstract class EarningsDetailsBinding2 extends ViewDataBinding {

    @Bindable
    protected EarningDetailsResponseModel earningDetails;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final com.rennevio.driver.databinding.EarningDetailsBinding3 headerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final com.rennevio.driver.databinding.DateNavigationBaseBinding summaryLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected EarningsDetailsBinding2(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , Button actionButton
            , com.rennevio.driver.databinding.EarningDetailsBinding3 headerLayout
            , View divider
            , com.rennevio.driver.databinding.DateNavigationBaseBinding summaryLayout
            , RecyclerView recyclerView
            , NestedScrollView nestedScrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        // Registration passes the stored field, so it has to come after the assignment. It lets
        // rebinds and the lifecycle owner reach the nested header binding.
        setContainedBinding(this.headerLayout);
        this.divider = divider;
        this.summaryLayout = summaryLayout;
        setContainedBinding(this.summaryLayout);
        this.recyclerView = recyclerView;
    }

    /**
     * Each concrete subclass decides how a new model reaches the views.
     */
    public abstract void setEarningDetails(@Nullable EarningDetailsResponseModel earningDetails);

}
