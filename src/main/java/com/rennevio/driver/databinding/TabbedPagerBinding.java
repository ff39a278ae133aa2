/*
 * Defines the public view fields of a tabbed screen: a top and a bottom container, four tab
 * labels, a ViewPager and a coordinator layout. The class declares no bindable variables; the
 * constructor simply keeps the views it is given.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout containerTop;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout containerBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Arguments are matched only by position. The four AppCompatTextView labels and the several
     * LinearLayouts share types, so labelOne to labelFour and the two containers follow exactly
     * the order in which the subclass passes them.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , android.widget.LinearLayout containerTop
                    , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
                    , android.widget.LinearLayout linearLayout
                    , android.widget.LinearLayout containerBottom
                    , android.widget.TextView textView
                    , android.widget.LinearLayout linearLayout1
                    , androidx.appcompat.widget.AppCompatTextView labelOne
                    , androidx.appcompat.widget.AppCompatTextView labelTwo
                    , androidx.appcompat.widget.AppCompatTextView labelThree
                    , androidx.appcompat.widget.AppCompatTextView labelFour
                    , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTop = containerTop;
        this.coordinatorLayout = coordinatorLayout;
        this.containerBottom = containerBottom;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.viewPager = viewPager;
    }
}
