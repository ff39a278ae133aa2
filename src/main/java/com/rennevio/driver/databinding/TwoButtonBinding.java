/*
 * Declares a row with a cancel-reasons button and a preparation-time button, and keeps only those
 * two and one LinearLayout out of the eight views it is given.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelReasonsButton;
    @NonNull
    public final AppCompatButton prepTimeButton;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The action row, the two texts and the two separators are passed in but not stored.
     */
    protected TwoButtonBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton cancelReasonsButton
            , AppCompatButton prepTimeButton
            , LinearLayout actionLayout
            , LinearLayout linearLayout
            , AppCompatTextView nonComplaintInfoText
            , AppCompatTextView preparationTimeText
            , View viewOne
            , View viewTwo
    ) {
        // actionLayout, the two texts and viewOne and viewTwo are accepted so the constructor
        // matches the caller's argument list, but nothing here can reach them afterwards.
        super(bindingComponent, root, localFieldCount);
        this.cancelReasonsButton = cancelReasonsButton;
        this.prepTimeButton = prepTimeButton;
        // The stored layout is the second LinearLayout argument, not actionLayout; swapping those
        // two arguments compiles but exposes the wrong view.
        this.linearLayout = linearLayout;
    }

}
