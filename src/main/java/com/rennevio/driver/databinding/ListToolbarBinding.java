/*
 * Abstract holder of the views in a list screen: a toolbar include, a RecyclerView, an action
 * button, images and three text fields, with no bindable variables. The constructor stores the
 * views a concrete subclass supplies and registers the toolbar include as a contained binding, so
 * it is invalidated and rebound with this one.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListToolbarBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ToolbarBaseBinding toolbarLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected ListToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView subtitleText
            , TextView footerText
            , Button actionButton
            , CoordinatorLayout coordinatorLayout
            , ImageView leftImage
            , ImageView rightImage
            , ToolbarBaseBinding toolbarLayout
            , LinearLayout rootLayout
            , RecyclerView recyclerView
            , TextView titleText2
            , TextView subtitleText2
            , TextView footerText2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.coordinatorLayout = coordinatorLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.toolbarLayout = toolbarLayout;
        // Must follow the assignment because it passes the stored field.
        setContainedBinding(this.toolbarLayout);
        this.recyclerView = recyclerView;
        // The title, subtitle and footer fields take the titleText2, subtitleText2 and footerText2
        // arguments, so a subclass must pass the intended views in those positions.
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.footerText = footerText2;
    }

}
