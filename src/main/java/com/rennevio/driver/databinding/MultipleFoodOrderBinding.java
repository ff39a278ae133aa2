/*
 * Abstract binding base for one order tab item: a subclass constructor supplies seven views, and
 * four bindable values are declared for background color, label, description and value. orderTab
 * is the root layout under a second name, not a separate view. The tint, status and distance
 * methods forward to the abstract setters, so a subclass implements each update once and callers
 * using either name reach it.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MultipleFoodOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectionIndicator;
    /** The root; the adapter sizes and clicks it as orderTab. */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout orderTab;
    @NonNull
    public final ConstraintLayout backgroundLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView extraView;

    @Bindable
    protected Integer backgroundColor;
    /**
     * No setter for label is declared in this base, neither abstract nor forwarding, so nothing
     * shown here changes it.
     */
    @Bindable
    protected String label;
    @Bindable
    protected String description;
    @Bindable
    protected String value;

    protected MultipleFoodOrderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView selectionIndicator
            , ConstraintLayout rootLayout
            , ConstraintLayout backgroundLayout
            , TextView valueText
            , TextView labelText
            , TextView descriptionText
            , TextView extraView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectionIndicator = selectionIndicator;
        this.rootLayout = rootLayout;
        // Same object as rootLayout; size or listener changes made through either field affect the
        // one root view.
        this.orderTab = rootLayout;
        this.backgroundLayout = backgroundLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.extraView = extraView;
    }

    /**
     * Integer rather than int, so a null color can be passed.
     */
    public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

    public abstract void setDescription(@Nullable String description);

    public abstract void setValue(@Nullable String value);

    /** The adapter's names for the variables backgroundColor, orderStatus and deliveryDistance. */
    public void setTint(@Nullable Integer tint) {
        setBackgroundColor(tint);
    }

    public void setStatus(@Nullable String status) {
        setDescription(status);
    }

    /**
     * Each forward passes its argument unchanged, null included.
     */
    public void setDistance(@Nullable String distance) {
        setValue(distance);
    }

}
