/*
 * Writes the injected view into the fragment's package-private field;
 * DaggerEarningDetailsComponent.inject calls it with the component's memoized view.
 */
package com.rennevio.driver.earningdetails;

import com.rennevio.driver.earningdetails.mvp2.EarningDetailsViewImpl;

import i.a;

public final class EarningDetailsFragmentMembersInjector implements a<EarningDetailsFragment> {
    public static void injectView(EarningDetailsFragment instance, EarningDetailsViewImpl view) {
        instance.view = view;
    }
}
