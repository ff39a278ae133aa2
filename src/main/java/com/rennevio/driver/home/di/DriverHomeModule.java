/*
 * Holds the home fragment that each factory passes into the object it builds.
 */
package com.rennevio.driver.home.di;

import com.rennevio.driver.home.DriverHomeFragment;

public class DriverHomeModule {
    DriverHomeFragment fragment;

    public DriverHomeModule(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }
}
