/*
 * Holds the views of one earning detail row as final public fields: icon, container, title, value,
 * amount and divider. It also holds a bindable details item that subclasses set through
 * setDetails. The constructor stores each view once, so callers reach them directly without
 * searching the view tree.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.activity.earningsdetails.EarningDetailsResponseModel;

public abstract class EarningDetailItemBinding extends ViewDataBinding {

    @Bindable
    protected EarningDetailsResponseModel.EarningDetail details;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final RelativeLayout layoutContainer;
    @NonNull
    public final TextView textViewAmount;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewValue;

    /**
     * The text views come in the order title, value, amount, which differs from the field order; a
     * caller must pass them in this parameter order.
     */
    protected EarningDetailItemBinding(Object object, View root, int localFieldCount,
        @NonNull ImageView imageViewIcon, @NonNull RelativeLayout layoutContainer, @NonNull
        TextView textViewTitle, @NonNull TextView textViewValue, @NonNull TextView
        textViewAmount,
        @NonNull View divider) {
        super(object, root, localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.layoutContainer = layoutContainer;
        this.textViewTitle = textViewTitle;
        this.textViewValue = textViewValue;
        this.textViewAmount = textViewAmount;
        this.divider = divider;
    }

    public abstract void setDetails(@Nullable EarningDetailsResponseModel.EarningDetail details);

}
