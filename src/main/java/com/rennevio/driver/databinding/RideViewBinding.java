/*
 * Defines a screen's public view fields, covering a toolbar with back and menu buttons, two lists
 * and an action button. It also declares one bindable variable, a map click handler. The handler
 * lives in the protected viewModel field, which a subclass fills through setViewModel.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RideViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageButton buttonBack;
    @NonNull
    public final android.widget.ImageButton buttonMenu;
    @NonNull
    public final android.widget.ImageView iconLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconMenu;
    @NonNull
    public final android.widget.RelativeLayout layoutToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listFirst;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonAction;
    // variables
    @Bindable
    protected com.rennevio.driver.food.map.FoodMapFragment.MapClickHandler viewModel;

    /**
     * Arguments are matched only by position. The two RecyclerViews and the two ImageButtons share
     * types, so swapping them compiles but exchanges listFirst with listSecond or back with menu.
     */
    protected RideViewBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
                    , android.widget.ImageButton buttonBack
                    , android.widget.ImageButton buttonMenu
                    , android.widget.ImageView imageView
                    , android.widget.ImageView iconLogo
                    , android.widget.RelativeLayout layoutButtons
                    , android.widget.LinearLayout linearLayout
                    , androidx.appcompat.widget.AppCompatImageView iconMenu
                    , android.widget.RelativeLayout layoutToolbar
                    , androidx.recyclerview.widget.RecyclerView listFirst
                    , androidx.recyclerview.widget.RecyclerView listSecond
                    , androidx.appcompat.widget.AppCompatButton buttonAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.buttonBack = buttonBack;
        this.buttonMenu = buttonMenu;
        this.iconLogo = iconLogo;
        this.iconMenu = iconMenu;
        this.layoutToolbar = layoutToolbar;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.buttonAction = buttonAction;
    }
    public abstract void setViewModel(@Nullable com.rennevio.driver.food.map.FoodMapFragment.MapClickHandler viewModel);
}
