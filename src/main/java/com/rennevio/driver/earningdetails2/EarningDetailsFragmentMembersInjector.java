/*
 * Sets the package-private earningDetailsView field of EarningDetailsFragment, so this class sits
 * in the fragment's package. injectMembers takes the view from its provider.
 * DaggerEarningDetailsComponent.injectFragment calls the static injectView with the component's
 * single view.
 */
package com.rennevio.driver.earningdetails2;

import com.rennevio.driver.earningdetails.presenter.EarningDetailsView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarningDetailsFragmentMembersInjector implements MembersInjector<EarningDetailsFragment> {

    @Override
    public void injectMembers(EarningDetailsFragment instance) {
        injectView(instance, earningDetailsViewProvider.get());
    }

    public static void injectView(EarningDetailsFragment instance, EarningDetailsView earningDetailsView) {
        instance.earningDetailsView = earningDetailsView;
    }

    private final Provider<EarningDetailsView> earningDetailsViewProvider;

    public EarningDetailsFragmentMembersInjector(Provider<EarningDetailsView> provider) {
        this.earningDetailsViewProvider = provider;
    }

}
