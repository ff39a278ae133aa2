/*
 * Abstract data-binding base for a screen with two language buttons inside a coordinator layout; a
 * concrete subclass looks up the views and passes them to the constructor, which keeps them as
 * public final fields for callers to read.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLanguageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton buttonBangla;

    @NonNull
    public final AppCompatButton buttonEnglish;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;


    protected AbstractLanguageBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount, final AppCompatButton buttonBangla, final AppCompatButton buttonEnglish, final CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBangla = buttonBangla;
        this.buttonEnglish = buttonEnglish;
        this.coordinatorLayout = coordinatorLayout;
    }
}
