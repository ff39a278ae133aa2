/*
 * Abstract data-binding base for a registration form. A concrete subclass inflates the layout and
 * passes its submit button, terms checkbox, twelve edit texts, toolbar binding, image, radio
 * buttons, three spinners, text input layouts and text views to the constructor, which keeps them
 * as public final fields. Five further fields give payout-specific names to views already passed
 * in: four of the edit texts and one text input layout. The included toolbar is registered as a
 * contained binding of this form.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonSubmit;

    @NonNull
    public final CheckBox checkBoxTerms;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final AppCompatEditText editText1;

    @NonNull
    public final AppCompatEditText editText2;

    @NonNull
    public final AppCompatEditText editText3;

    @NonNull
    public final AppCompatEditText editText4;

    @NonNull
    public final AppCompatEditText editText5;

    @NonNull
    public final AppCompatEditText editText6;

    @NonNull
    public final AppCompatEditText editText7;

    @NonNull
    public final AppCompatEditText editText8;

    @NonNull
    public final AppCompatEditText editText9;

    @NonNull
    public final AppCompatEditText editText10;

    @NonNull
    public final AppCompatEditText editText11;

    @NonNull
    public final AppCompatEditText editText12;

    /**
     * Binding of the included toolbar layout rather than a plain view; its widgets are reached
     * through that binding's own fields.
     */
    @NonNull
    public final ToolbarBaseBinding toolbarLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final AppCompatSpinner spinner1;

    @NonNull
    public final AppCompatSpinner spinner2;

    @NonNull
    public final AppCompatSpinner spinner3;

    @NonNull
    public final TextInputLayout textInputLayout1;

    @NonNull
    public final TextInputLayout textInputLayout2;

    @NonNull
    public final TextInputLayout textInputLayout3;

    @NonNull
    public final TextInputLayout textInputLayout4;

    @NonNull
    public final TextInputLayout textInputLayout5;

    @NonNull
    public final TextInputLayout textInputLayout6;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final AppCompatTextView textView5;

    /**
     * The payout fields the payment-mode listener shows and hides: the bKash number layout, and the
     * bank id, branch id, account number and account name inputs.
     */
    @NonNull
    public final TextInputLayout firstTypeLayout;
    /**
     * Same widget as editText4, so text or visibility set through either name shows on one view.
     */
    @NonNull
    public final AppCompatEditText secondTypeLayout;
    /**
     * Same widget as editText3.
     */
    @NonNull
    public final AppCompatEditText secondTypeFirstField;
    /**
     * Same widget as editText2.
     */
    @NonNull
    public final AppCompatEditText secondTypeSecondField;
    /**
     * Same widget as editText1.
     */
    @NonNull
    public final AppCompatEditText secondTypeThirdField;


    /**
     * Parameters must come in this exact order. Many share a type, so a swapped pair compiles yet
     * binds the wrong widget, and the payout aliases below depend on which edit texts arrive as
     * editText1 to editText4.
     */
    protected RegistrationFormBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount, final AppCompatButton buttonSubmit, final CheckBox checkBoxTerms, final CoordinatorLayout coordinatorLayout, final AppCompatEditText editText1, final AppCompatEditText editText2, final AppCompatEditText editText3, final AppCompatEditText editText4, final AppCompatEditText editText5, final AppCompatEditText editText6, final AppCompatEditText editText7, final AppCompatEditText editText8, final AppCompatEditText editText9, final AppCompatEditText editText10, final AppCompatEditText editText11, final AppCompatEditText editText12, final ToolbarBaseBinding toolbarLayout, final AppCompatImageView imageView, final RadioGroup radioGroup, final RadioButton radioButton1, final RadioButton radioButton2, final AppCompatSpinner spinner1, final AppCompatSpinner spinner2, final AppCompatSpinner spinner3, final TextInputLayout textInputLayout1, final TextInputLayout textInputLayout2, final TextInputLayout textInputLayout3, final TextInputLayout otherTextInputLayout1, final TextInputLayout textInputLayout4, final TextInputLayout textInputLayout5, final TextInputLayout textInputLayout6, final TextInputLayout otherTextInputLayout2, final TextView textView1, final TextView textView2, final AppCompatTextView textView3, final TextView textView4, final AppCompatTextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.checkBoxTerms = checkBoxTerms;
        this.coordinatorLayout = coordinatorLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.toolbarLayout = toolbarLayout;
        // Called right after the toolbar is stored, so the child binding is attached before any
        // subclass invalidates this form.
        setContainedBinding(this.toolbarLayout);
        this.imageView = imageView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.textInputLayout4 = textInputLayout4;
        this.textInputLayout5 = textInputLayout5;
        this.textInputLayout6 = textInputLayout6;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        // firstTypeLayout is the only field that holds otherTextInputLayout1; the other aliases
        // share their views with the numbered fields.
        this.firstTypeLayout = otherTextInputLayout1;
        // Aliases run in reverse: editText4 becomes secondTypeLayout and editText1 becomes
        // secondTypeThirdField, so hiding secondTypeLayout hides editText4 as well.
        this.secondTypeLayout = editText4;
        this.secondTypeFirstField = editText3;
        this.secondTypeSecondField = editText2;
        this.secondTypeThirdField = editText1;
    }

}
