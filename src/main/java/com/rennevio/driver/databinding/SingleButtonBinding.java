/*
 * Keeps only the button of a layout whose constructor also receives an image view; nothing is
 * bound or observed here.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageView
            , android.widget.Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
