/*
 * Abstract binding holding only the layout's ProgressBar, stored from the view a concrete subclass
 * finds and passes in, with no bindable variables.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    protected ProgressBarBinding(Object bindingComponent, View root, int localFieldCount
            , ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

}
