/*
 * Abstract binding holding two buttons and a ViewPager, with the two buttons also exposed under
 * the names firstTab and secondTab.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ViewPager viewPager;
    /** The two tab buttons under the names the page-change listener uses. */
    @NonNull
    public final Button firstTab;
    @NonNull
    public final Button secondTab;

    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount
            , Button firstButton
            , Button secondButton
            , AppCompatTextView firstTextView
            , AppCompatTextView secondTextView
            , AppCompatTextView thirdTextView
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.viewPager = viewPager;
        // firstTab and secondTab are the very objects held by firstButton and secondButton, so any
        // state changed through one field is seen through the other.
        this.firstTab = firstButton;
        this.secondTab = secondButton;
    }

}
