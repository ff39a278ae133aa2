package com.rennevio.driver.home.di;

import com.facebook.login.k_2;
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
        HomeRepository result = new HomeRepository(module.fragment, rideApiProvider.get());
        k_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
