/*
 * Abstract data-binding base for an earnings summary card with an amount and a label. It holds a
 * bindable earnings field that concrete subclasses set through setEarnings.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.activity.earnings.EarnigResponseModel;

public abstract class EarningsSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    /** The card the earnings screens click to open the details, under their three names. */
    @NonNull
    public final CardView chartView;
    @NonNull
    public final CardView detailsButton;
    @NonNull
    public final CardView viewDetailsButton;

    @NonNull
    public final AppCompatTextView textViewAmount;

    @NonNull
    public final AppCompatTextView textViewLabel;


    @Bindable
    protected EarnigResponseModel earnings;


    protected EarningsSummaryBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount, final CardView cardView, final AppCompatTextView textView1, final AppCompatTextView textView2, final AppCompatTextView textView3, final AppCompatTextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        // All four card fields hold the one CardView passed in, so a click listener set through
        // any name replaces one set through another.
        this.chartView = cardView;
        this.detailsButton = cardView;
        this.viewDetailsButton = cardView;
        // The amount comes from the first text view argument and the label from the third.
        this.textViewAmount = textView1;
        this.textViewLabel = textView3;
    }


    public abstract void setEarnings(@Nullable EarnigResponseModel earnings);

}
