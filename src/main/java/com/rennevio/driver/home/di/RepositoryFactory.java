/*
 * Builds a HomeRepository from the module's fragment and the Retrofit RideApiInterface. Each get
 * makes a new repository, and the component's DoubleCheck wrapper keeps one.
 */
package com.rennevio.driver.home.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.home.presenter.HomeRepository;

public final class RepositoryFactory implements dagger.internal.Factory {
    private final DriverHomeModule module;
    private final javax.inject.Provider<RideApiInterface> rideApiProvider;

    public RepositoryFactory(DriverHomeModule module, javax.inject.Provider<RideApiInterface> rideApiProvider) {
        this.module = module;
        this.rideApiProvider = rideApiProvider;
    }

    @Override
    public HomeRepository get() {
        // rideApiProvider.get asks AppComponent anew each time and throws if it returns null.
        HomeRepository result = new HomeRepository(module.fragment, rideApiProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
