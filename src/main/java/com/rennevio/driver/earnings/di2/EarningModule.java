/*
 * Holds the fragment that every factory in this package passes into the objects it creates.
 */
package com.rennevio.driver.earnings.di2;

import com.rennevio.driver.earnings2.DailyEarningFragment;

public class EarningModule {

    DailyEarningFragment fragment;

    public EarningModule(DailyEarningFragment fragment) {
        this.fragment = fragment;
    }
}
