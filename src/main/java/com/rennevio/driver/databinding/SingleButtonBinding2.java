/*
 * Abstract base for a layout binding that exposes its action button as a public final field. A
 * subclass constructor sets the field once and passes the observed-field count to ViewDataBinding.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    protected SingleButtonBinding2(Object bindingComponent, View root, int localFieldCount, Button
            actionButton, AppCompatTextView emptyTextView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}
