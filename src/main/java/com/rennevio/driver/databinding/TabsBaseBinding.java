/*
 * Declares a tabbed screen: a coordinator root, an included toolbar binding, a TabLayout and the
 * ViewPager it pages.
 */
package com.rennevio.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ToolbarBaseBinding toolbarInclude;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout coordinatorLayout
            , ToolbarBaseBinding toolbarInclude
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarInclude = toolbarInclude;
        // Attaches the toolbar binding as a child of this one, so that its rebinds are tied to
        // this binding.
        setContainedBinding(this.toolbarInclude);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
