/*
 * Base binding for one cart item row. It holds the row's text views for title, description,
 * quantity, current and old unit and total prices, and the addons and choices texts with their
 * labels. A generated subclass finds these views in the inflated layout and passes them to the
 * constructor once. The references are final, so callers read them directly and fill them in.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCartItemBinding extends ViewDataBinding {

    /**
     * Each of addons and choices is a label view paired with a text view, so the two can be shown
     * or hidden together.
     */
    @NonNull
    public final AppCompatTextView addonsText;
    @NonNull
    public final AppCompatTextView addonsLabel;
    @NonNull
    public final AppCompatTextView choicesText;
    @NonNull
    public final AppCompatTextView choicesLabel;
    @NonNull
    public final AppCompatTextView descriptionText;
    /**
     * The old prices sit beside the current ones, in unitPriceText and totalPriceText, so a row
     * can show a price before and after a change.
     */
    @NonNull
    public final AppCompatTextView oldTotalPriceText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView oldUnitPriceText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final AppCompatTextView unitPriceText;
    @NonNull
    public final AppCompatTextView totalPriceText;

    /**
     * The total-amount layout is passed in but not stored.
     */
    protected AbstractCartItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout totalAmountLayout
            , AppCompatTextView addonsText
            , AppCompatTextView addonsLabel
            , AppCompatTextView choicesText
            , AppCompatTextView choicesLabel
            , AppCompatTextView descriptionText
            , AppCompatTextView oldTotalPriceText
            , AppCompatTextView titleText
            , AppCompatTextView oldUnitPriceText
            , AppCompatTextView quantityText
            , AppCompatTextView unitPriceText
            , AppCompatTextView totalPriceText
    ) {
        // The observed-field count goes to ViewDataBinding unchanged. The views are assigned
        // positionally after it, and all of them share the type AppCompatTextView, so swapping two
        // arguments in a subclass still compiles but fills the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.addonsText = addonsText;
        this.addonsLabel = addonsLabel;
        this.choicesText = choicesText;
        this.choicesLabel = choicesLabel;
        this.descriptionText = descriptionText;
        this.oldTotalPriceText = oldTotalPriceText;
        this.titleText = titleText;
        this.oldUnitPriceText = oldUnitPriceText;
        this.quantityText = quantityText;
        this.unitPriceText = unitPriceText;
        this.totalPriceText = totalPriceText;
    }

}
