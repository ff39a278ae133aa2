/*
 * Declares public view references for a profile form: three text views, a submit button, a
 * coordinator layout, two radio buttons, two radio groups, a text input and a toolbar. A subclass
 * finds these views in the inflated layout and passes them to the constructor. The constructor
 * stores them once as final fields and forwards the binding component, root and observable slot
 * count to ViewDataBinding.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract because executeBindings, setVariable and the other ViewDataBinding hooks are left to
 * the subclass.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppCompatRadioButton firstRadio;
    @NonNull
    public final AppCompatRadioButton secondRadio;
    @NonNull
    public final RadioGroup firstRadioGroup;
    @NonNull
    public final RadioGroup secondRadioGroup;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final Toolbar toolbar;

    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppBarLayout appBarLayout, Button submitButton, CoordinatorLayout coordinatorLayout, AppCompatRadioButton firstRadio, AppCompatRadioButton firstRadioButton, AppCompatRadioButton secondRadio, AppCompatRadioButton secondRadioButton, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup, TextInputEditText inputField, Toolbar toolbarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.submitButton = submitButton;
        this.coordinatorLayout = coordinatorLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.inputField = inputField;
        this.toolbar = toolbarView;
    }
}
