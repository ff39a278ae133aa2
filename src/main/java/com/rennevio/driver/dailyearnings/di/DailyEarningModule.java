/*
 * Holds the fragment that every provider factory passes into the object it constructs.
 */
package com.rennevio.driver.dailyearnings.di;

import com.rennevio.driver.dailyearnings.DailyEarningFragment;

public class DailyEarningModule {
    DailyEarningFragment fragment;
    public DailyEarningModule(DailyEarningFragment fragment) {
        this.fragment = fragment;
    }
}
