/*
 * Builds an EarningDetailsRepository from the module's fragment and the app component's API
 * interface.
 */
package com.rennevio.driver.earningdetails.di2;

import dagger.internal.Preconditions;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.earningdetails.mvp2.EarningDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningRepositoryFactory implements Factory<EarningDetailsRepository> {
    private final EarningDetailsModule module;
    private final Provider<RideApiInterface> apiProvider;

    public EarningRepositoryFactory(EarningDetailsModule module, Provider<RideApiInterface> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public EarningDetailsRepository get() {
        // The fragment is kept so the repository can read its context later when network state is
        // observed.
        EarningDetailsRepository instance = new EarningDetailsRepository(module.fragment, apiProvider.get());
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
