/*
 * Base binding for the loader layout; it declares no views or variables and only passes its
 * arguments to ViewDataBinding.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding extends ViewDataBinding {

    protected LoaderBinding(Object object, View root, int localFieldCount) {
        super(object, root, localFieldCount);
    }

}
