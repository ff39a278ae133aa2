/*
 * Abstract binding for a password entry screen. It keeps the submit button, checkbox, edit text,
 * text labels, coordinator and toolbar include, plus a bindable PasswordViewModel. A concrete
 * subclass finds the views, passes them to the constructor, and implements setPasswordModel. The
 * toolbar include is registered as a contained binding so invalidations and rebinds reach it.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.driver.activity.password.viewmodel.PasswordViewModel;

public abstract class PasswordBinding extends ViewDataBinding {

    /**
     * Null until a model is supplied through setPasswordModel; protected so the subclass can read
     * it while binding.
     */
    @Bindable
    protected com.rennevio.driver.activity.password.viewmodel.PasswordViewModel passwordModel;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ToolbarBaseBinding toolbarLayout;

    protected PasswordBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton submitButton
            , CoordinatorLayout coordinatorLayout
            , AppCompatTextView titleText
            , CheckBox checkBox
            , AppCompatEditText editText
            , AppCompatTextView messageText
            , AppCompatTextView footerText
            , ToolbarBaseBinding toolbarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.editText = editText;
        this.messageText = messageText;
        this.footerText = footerText;
        this.toolbarLayout = toolbarLayout;
        // Registered after assignment because it passes the stored field.
        setContainedBinding(this.toolbarLayout);
    }

    /**
     * Each concrete subclass decides how a new model reaches the views.
     */
    public abstract void setPasswordModel(@Nullable PasswordViewModel passwordModel);

}
