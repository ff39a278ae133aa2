package com.rennevio.driver.home.di;

import com.facebook.login.k_2;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.home.presenter.HomeRepository;

public final class RepositoryFactory implements dagger.internal.b {
    private final DriverHomeModule module;
    private final j.a.a<RideApiInterface> rideApiProvider;

    public RepositoryFactory(DriverHomeModule module, j.a.a<RideApiInterface> rideApiProvider) {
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
