/*
 * Holds the four views of a drawer screen as public final fields, so callers reach them without
 * lookups. Subclasses find the views and pass them to the constructor, which stores each one once.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final TextView versionText;

    /**
     * The int goes straight to ViewDataBinding as its count of observed local fields. The views
     * must arrive in this order, with the content container first.
     */
    protected DrawerBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, DrawerLayout drawerLayout, NavigationView navigationView, TextView textView) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.versionText = textView;
    }
}
