/*
 * Sets the package-private presenter field of EarningDetailsView, so this class sits in the view's
 * package. injectMembers takes the presenter from its provider. DaggerEarningDetailsComponent
 * calls the static injectPresenter directly with its own presenter.
 */
package com.rennevio.driver.earningdetails.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EarningDetailsViewMembersInjector implements MembersInjector<EarningDetailsView> {
    public EarningDetailsViewMembersInjector(Provider<EarningDetailsPresenter> provider) {
        this.presenterProvider = provider;
    }

    private final Provider<EarningDetailsPresenter> presenterProvider;

    @Override
    public void injectMembers(EarningDetailsView instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EarningDetailsView instance, EarningDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
