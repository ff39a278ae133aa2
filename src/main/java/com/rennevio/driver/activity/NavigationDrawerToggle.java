/*
 * Connects the drawer layout and toolbar to the standard action-bar toggle, passing the open and
 * close description strings through unchanged and adding no behaviour of its own.
 */
package com.rennevio.driver.activity;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer toggle of MainActivity's home screen.
 */
class NavigationDrawerToggle extends ActionBarDrawerToggle {

    NavigationDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }
}
