package com.rennevio.driver.earnings.di;

import com.rennevio.driver.earnings.EarningsFragment;

/*
* Holds the fragment that the earnings factories build their objects for
* */
public class EarningsModule {
    /**
     * Read directly by the factories in this package, hence package-private.
     */
    EarningsFragment fragment;

    public EarningsModule(EarningsFragment fragment) {
        this.fragment = fragment;
    }
}
