/*
 * Abstract ViewDataBinding base for a radio-button layout; it only forwards the binding component,
 * root and observable slot count to ViewDataBinding.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {

    protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RadioButton radioButtonBinding) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
