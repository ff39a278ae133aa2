/*
 * Builds an EarningDetailsRepository from the module's fragment and a RideApiInterface taken from
 * the API provider on each get. The component wraps this factory in DoubleCheck, so the presenter
 * factory receives one shared repository per component.
 */
package com.rennevio.driver.earningdetails.di3;

import dagger.internal.Preconditions;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.earningdetails.presenter.EarningDetailsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EarningDetailsRepositoryFactory implements Factory<EarningDetailsRepository> {
    private final EarningDetailsModule module;

    private final Provider<RideApiInterface> apiProvider;

    public EarningDetailsRepositoryFactory(EarningDetailsModule module, Provider<RideApiInterface> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public EarningDetailsRepository get() {
        // The provider asks AppComponent for the API and throws if it returns null.
        RideApiInterface api = apiProvider.get();
        EarningDetailsRepository repository = new EarningDetailsRepository(module.fragment, api);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
