/*
 * Creates the EarningsRepository for the module's fragment, using a ride API that the provider
 * obtains from the app component.
 */
package com.rennevio.driver.earnings.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.earnings.presenter.EarningsRepository;
import com.rennevio.driver.retrofit.RideApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarningsRepositoryFactory implements Factory<EarningsRepository> {
    private final EarningsModule module;

    private final Provider<RideApiInterface> rideApiProvider;

    public EarningsRepositoryFactory(EarningsModule module, Provider<RideApiInterface> rideApiProvider) {
        this.module = module;
        this.rideApiProvider = rideApiProvider;
    }

    /**
     * Makes a new repository on each call; DoubleCheck in the component limits this to one per
     * component. The ride API is fetched here, not when the factory is constructed.
     */
    @Override
    public EarningsRepository get() {
        EarningsModule earningsModule = module;
        RideApiInterface rideApi = rideApiProvider.get();
        EarningsRepository repository = new EarningsRepository(earningsModule.fragment, rideApi);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
