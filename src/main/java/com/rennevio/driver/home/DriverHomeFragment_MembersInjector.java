/*
 * Assigns the built DriverHomePresenter straight into the fragment's package-visible presenter
 * field.
 */
package com.rennevio.driver.home;

import com.rennevio.driver.home.presenter.DriverHomePresenter;

import i.a;

public final class DriverHomeFragment_MembersInjector implements a<DriverHomeFragment> {
    public static void injectPresenter(DriverHomeFragment instance, DriverHomePresenter presenter) {
        instance.presenter = presenter;
    }
}
