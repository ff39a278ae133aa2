/*
 * Writes the presenter into the view's package-private field when the component's injectView runs.
 */
package com.rennevio.driver.earningdetails.mvp2;

import i.a;

public final class EarningDetailsViewMembersInjector implements a<EarningDetailsViewImpl> {
    public static void injectPresenter(EarningDetailsViewImpl instance, EarningDetailsPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}
