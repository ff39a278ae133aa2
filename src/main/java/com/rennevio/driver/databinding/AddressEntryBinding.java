/*
 * Abstract data-binding base for an address-entry layout: two edit texts with their input layouts,
 * two images, a spinner and four text views under a coordinator root. It declares no bindable
 * variables. A concrete subclass maps the inflated views and hands them to the constructor, which
 * exposes each one as a public final field so screens reach the widgets directly.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressEntryBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final AppCompatEditText editText1;

    @NonNull
    public final AppCompatEditText editText2;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final TextInputLayout textInputLayout1;

    @NonNull
    public final TextInputLayout textInputLayout2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final AppCompatTextView textView4;


    /**
     * Arguments arrive in a fixed order that the subclass call must match. Several share a type,
     * so a swapped pair would compile but point fields at the wrong widgets. Each view is stored
     * unchanged after the base class records the component, root and local field count.
     */
    protected AddressEntryBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount, final CoordinatorLayout rootLayout, final AppCompatEditText editText1, final AppCompatEditText editText2, final ImageView imageView1, final ImageView imageView2, final AppCompatSpinner spinner, final AppCompatTextView textView1, final AppCompatTextView textView2, final TextInputLayout textInputLayout1, final TextInputLayout textInputLayout2, final TextView textView3, final AppCompatTextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.spinner = spinner;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

}
