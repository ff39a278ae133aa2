/*
 * Declares a toolbar include and exposes only its Toolbar to callers.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only the toolbar is kept; the container and the title view are passed in but not stored.
     */
    protected ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerLayout
            , Toolbar toolbar
            , AppCompatTextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        // The toolbar is stored without a null check, so a null argument leaves the NonNull field
        // null.
        this.toolbar = toolbar;
    }

}
