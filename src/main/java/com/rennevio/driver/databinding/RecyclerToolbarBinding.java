/*
 * Declares a list screen with a coordinator root, an included toolbar binding and a recycler view.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ToolbarBaseBinding toolbarBinding;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The no-result text is passed in but not stored.
     */
    protected RecyclerToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout rootLayout
            , ToolbarBaseBinding toolbarBinding
            , RecyclerView recyclerView
            , TextView noResultText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        // Registers the toolbar as a child binding so that its rebinds are tied to this binding;
        // without this call the toolbar binding is left unattached.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView = recyclerView;
    }

}
