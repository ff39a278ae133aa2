/*
 * Defines the public view fields of a sign-in style form: a coordinator root, three edit texts,
 * two icons, three text labels and a text-input layout. The class declares no bindable variables,
 * so screen code reads and writes these views directly. The constructor stores each view as given
 * and adds requiredLabel as a second name for the subtitle label.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SignInFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputPhone;
    @NonNull
    public final android.widget.ImageView iconShow;
    @NonNull
    public final android.widget.ImageView iconClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSubtitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionLabel;
    /** The NID-front label, which the screen marks as required. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView requiredLabel;

    /**
     * The three AppCompatEditTexts and three AppCompatTextViews are taken by position, so the
     * caller's argument order alone decides which view each field names.
     */
    protected SignInFormBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
                    , androidx.appcompat.widget.AppCompatEditText inputName
                    , androidx.appcompat.widget.AppCompatEditText inputEmail
                    , androidx.appcompat.widget.AppCompatEditText inputPhone
                    , android.widget.ImageView iconShow
                    , android.widget.ImageView iconClear
                    , androidx.appcompat.widget.AppCompatTextView labelTitle
                    , androidx.appcompat.widget.AppCompatTextView labelSubtitle
                    , com.google.android.material.textfield.TextInputLayout inputLayout
                    , androidx.appcompat.widget.AppCompatTextView actionLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.inputName = inputName;
        this.inputEmail = inputEmail;
        this.inputPhone = inputPhone;
        this.iconShow = iconShow;
        this.iconClear = iconClear;
        this.labelTitle = labelTitle;
        this.labelSubtitle = labelSubtitle;
        this.inputLayout = inputLayout;
        this.actionLabel = actionLabel;
        // Assigned from the labelSubtitle argument, so text or styling set through requiredLabel
        // changes that same subtitle view.
        this.requiredLabel = labelSubtitle;
    }
}
