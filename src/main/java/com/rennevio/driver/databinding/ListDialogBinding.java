/*
 * Abstract data binding base for a list dialog layout: a subclass constructor hands over the
 * inflated views, and they are kept as public final fields. The included toolbar binding is passed
 * to setContainedBinding, which links it to this binding as its container. No variables are
 * declared, so nothing here binds values.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    public final ToolbarBaseBinding toolbarBinding;
    @NonNull
    public final LinearLayout containerLayout;

    protected ListDialogBinding(Object bindingComponent, View root, int localFieldCount
            , Button buttonSubmit
            , CoordinatorLayout rootLayout
            , ListView listView
            , ToolbarBaseBinding toolbarBinding
            , LinearLayout containerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.toolbarBinding = toolbarBinding;
        // Called only after the field is assigned, so the stored toolbar is the one linked; it is
        // the only include among the arguments.
        setContainedBinding(this.toolbarBinding);
        this.containerLayout = containerLayout;
    }

}
