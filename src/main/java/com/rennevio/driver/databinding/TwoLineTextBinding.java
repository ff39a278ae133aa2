/*
 * Holds a primary and a secondary text view as public final fields, set once by a subclass
 * constructor whose int goes to ViewDataBinding.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    protected TwoLineTextBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
