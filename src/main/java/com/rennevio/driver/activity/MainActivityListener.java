/*
 * Implements EmptyCallback without adding any methods and only keeps the MainActivity it was
 * given.
 */
package com.rennevio.driver.activity;

import com.rennevio.driver.callback.EmptyCallback;

public final class MainActivityListener implements EmptyCallback {


    private final MainActivity mainActivity;

    public MainActivityListener(MainActivity mainActivity) {

        this.mainActivity = mainActivity;
    }

}
