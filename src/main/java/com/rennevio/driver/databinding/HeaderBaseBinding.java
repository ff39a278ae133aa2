/*
 * Holds a header's two icons, three text views and an included FoodHistoryInvoiceBinding as public
 * fields, each set once by a subclass constructor.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final FoodHistoryInvoiceBinding includedBinding;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;

    /**
     * The int goes to ViewDataBinding as the count of observed local fields.
     */
    protected HeaderBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, FoodHistoryInvoiceBinding foodHistoryInvoiceBinding, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.includedBinding = foodHistoryInvoiceBinding;
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding. The field must be assigned first, as it is just above, or
        // null would be passed.
        setContainedBinding(this.includedBinding);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.priceText = appCompatTextView3;
    }
}
