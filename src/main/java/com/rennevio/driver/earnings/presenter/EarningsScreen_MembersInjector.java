/*
 * Sets the screen's package-private presenter field; injectScreen calls this with the memoized
 * presenter.
 */
package com.rennevio.driver.earnings.presenter;

import injection.Injector;

public final class EarningsScreen_MembersInjector implements Injector<EarningsScreen> {
    public static void injectPresenter(EarningsScreen instance, EarningsPresenter presenter) {
        instance.presenter = presenter;
    }
}
