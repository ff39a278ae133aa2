/*
 * Abstract data-binding base for a layout with one text view, which a concrete subclass passes in
 * and the constructor exposes as the public textView field.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;


    protected SimpleTextBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount, final TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
