/*
 * Writes the presenter straight into the fragment's package-private field; the component's
 * injectFragment calls this with its memoized screen.
 */
package com.rennevio.driver.earnings;

import com.rennevio.driver.earnings.presenter.EarningsScreen;

import injection.Injector;

public final class EarningsFragment_MembersInjector implements Injector<EarningsFragment> {
    public static void injectPresenter(EarningsFragment instance, EarningsScreen presenter) {
        instance.presenter = presenter;
    }
}
