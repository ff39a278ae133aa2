/*
 * Holds the views of the account settings form as final fields, so screens and tests reach them by
 * name. A subclass passes 25 views to the protected constructor, which stores each one. It then
 * points the five option layout fields at the bKash and bank layouts it already received. The
 * option fields are second names for the same view objects, not extra views. Hiding
 * optionOneLayout hides bkashNumberLayout, and the four optionTwo fields change together with the
 * bank name, branch, account name and account number layouts.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The account settings form. The account-type listener toggles the bKash field and the four
 * bank fields under its own names (optionOne, optionTwoFirst to optionTwoFourth).
 */
public abstract class DriverRegistrationBinding2 extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Tapping this image opens the photo chooser that ProfileSteps.photo answers in the tests.
     */
    @NonNull
    public final ImageView pickerImage;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final AppCompatEditText firstNameInput;
    @NonNull
    public final AppCompatEditText lastNameInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final AppCompatEditText emailInput;
    @NonNull
    public final AppCompatEditText mobileInput;
    @NonNull
    public final AppCompatTextView genderLabel;
    @NonNull
    public final RadioButton maleButton;
    @NonNull
    public final RadioButton femaleButton;
    @NonNull
    public final TextInputLayout birthDateLayout;
    /**
     * The edit account test expects this input to be disabled, so the date of birth is shown but
     * cannot be typed into.
     */
    @NonNull
    public final AppCompatEditText birthDateInput;
    @NonNull
    public final AppCompatTextView driverTypeHints;
    @NonNull
    public final AppCompatSpinner driverTypeSpinner;
    @NonNull
    public final AppCompatTextView paymentMethodHints;
    /**
     * Its selected position follows the driver's payment_mode in the tests: position 1 shows the
     * bKash number field and position 2 shows the bank fields.
     */
    @NonNull
    public final AppCompatSpinner paymentMethodSpinner;
    @NonNull
    public final TextInputLayout bkashNumberLayout;
    @NonNull
    public final AppCompatEditText bkashNumberInput;
    @NonNull
    public final TextInputLayout bankNameLayout;
    @NonNull
    public final TextInputLayout branchNameLayout;
    @NonNull
    public final TextInputLayout accountNameLayout;
    @NonNull
    public final TextInputLayout accountNumberLayout;
    /**
     * A click on this text leads to the change password screen, as ChangePasswordActivityTest
     * relies on.
     */
    @NonNull
    public final AppCompatTextView changePasswordText;
    @NonNull
    public final AppCompatButton saveButton;
    /**
     * The constructor sets this from bkashNumberLayout and it has no parameter of its own, so both
     * names refer to one layout.
     */
    @NonNull
    public final TextInputLayout optionOneLayout;
    @NonNull
    public final TextInputLayout optionTwoFirstLayout;
    @NonNull
    public final TextInputLayout optionTwoSecondLayout;
    @NonNull
    public final TextInputLayout optionTwoThirdLayout;
    @NonNull
    public final TextInputLayout optionTwoFourthLayout;

    /**
     * The parameters follow the field order from rootLayout to saveButton. Many neighbouring
     * parameters share a type, so two swapped arguments still compile and quietly wire the wrong
     * view to a name.
     */
    protected DriverRegistrationBinding2(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout rootLayout
            , ImageView pickerImage
            , TextInputLayout firstNameLayout
            , AppCompatEditText firstNameInput
            , AppCompatEditText lastNameInput
            , TextInputLayout emailLayout
            , AppCompatEditText emailInput
            , AppCompatEditText mobileInput
            , AppCompatTextView genderLabel
            , RadioButton maleButton
            , RadioButton femaleButton
            , TextInputLayout birthDateLayout
            , AppCompatEditText birthDateInput
            , AppCompatTextView driverTypeHints
            , AppCompatSpinner driverTypeSpinner
            , AppCompatTextView paymentMethodHints
            , AppCompatSpinner paymentMethodSpinner
            , TextInputLayout bkashNumberLayout
            , AppCompatEditText bkashNumberInput
            , TextInputLayout bankNameLayout
            , TextInputLayout branchNameLayout
            , TextInputLayout accountNameLayout
            , TextInputLayout accountNumberLayout
            , AppCompatTextView changePasswordText
            , AppCompatButton saveButton
    ) {
        // ViewDataBinding gets the binding component, root view and local field count before any
        // view field is set.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.pickerImage = pickerImage;
        this.firstNameLayout = firstNameLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.genderLabel = genderLabel;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.birthDateLayout = birthDateLayout;
        this.birthDateInput = birthDateInput;
        this.driverTypeHints = driverTypeHints;
        this.driverTypeSpinner = driverTypeSpinner;
        this.paymentMethodHints = paymentMethodHints;
        this.paymentMethodSpinner = paymentMethodSpinner;
        this.bkashNumberLayout = bkashNumberLayout;
        this.bkashNumberInput = bkashNumberInput;
        this.bankNameLayout = bankNameLayout;
        this.branchNameLayout = branchNameLayout;
        this.accountNameLayout = accountNameLayout;
        this.accountNumberLayout = accountNumberLayout;
        this.changePasswordText = changePasswordText;
        this.saveButton = saveButton;
        // These five lines copy the parameters, not new views, so optionOneLayout ==
        // bkashNumberLayout holds, and a visibility or error set through either name shows on the
        // same layout.
        this.optionOneLayout = bkashNumberLayout;
        // The order here decides which bank field each optionTwo name controls: first is bank
        // name, second is branch, third is account name and fourth is account number.
        this.optionTwoFirstLayout = bankNameLayout;
        this.optionTwoSecondLayout = branchNameLayout;
        this.optionTwoThirdLayout = accountNameLayout;
        this.optionTwoFourthLayout = accountNumberLayout;
    }

}
