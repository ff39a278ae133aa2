/*
 * Abstract binding base for a password form layout, holding seven inflated views passed in by a
 * subclass constructor and one bindable ChangePasswordViewModel variable. Three more fields are
 * not separate views: they reuse the current, new and confirm inputs, so reading or editing
 * through either name touches the same widget. Subclasses supply setLoginForm, the only way this
 * base offers to change the model.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rennevio.driver.activity.changepassword.presenter.ChangePasswordViewModel;

public abstract class LoginFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout toolbarContainer;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatEditText confirmPasswordInput;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatEditText currentPasswordInput;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AppCompatEditText newPasswordInput;
    /** The view model's validation reads the current, new and confirm inputs under these names. */
    @NonNull
    public final AppCompatEditText passwordInput;
    @NonNull
    public final AppCompatEditText phoneInput;
    @NonNull
    public final AppCompatEditText emailInput;

    /**
     * Protected, so code outside the class hierarchy changes the model only through setLoginForm.
     */
    @Bindable
    protected ChangePasswordViewModel loginForm;

    protected LoginFormBaseBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout toolbarContainer
            , AppCompatButton submitButton
            , AppCompatEditText confirmPasswordInput
            , CoordinatorLayout coordinatorLayout
            , AppCompatEditText currentPasswordInput
            , TextInputLayout inputLayout
            , AppCompatEditText newPasswordInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.submitButton = submitButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.coordinatorLayout = coordinatorLayout;
        this.currentPasswordInput = currentPasswordInput;
        this.inputLayout = inputLayout;
        this.newPasswordInput = newPasswordInput;
        // Aliases, not new views: passwordInput is the current-password input, phoneInput the
        // new-password input and emailInput the confirm input. Setting or clearing text on one of
        // them is seen through its pair, and all three are final, so they can never point
        // elsewhere.
        this.passwordInput = currentPasswordInput;
        this.phoneInput = newPasswordInput;
        this.emailInput = confirmPasswordInput;
    }

    /**
     * The annotation allows a null model.
     */
    public abstract void setLoginForm(@Nullable ChangePasswordViewModel loginForm);

}
