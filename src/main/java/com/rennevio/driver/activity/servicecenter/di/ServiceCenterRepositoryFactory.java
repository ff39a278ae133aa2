/*
 * Creates a ServiceCenterRepository from the module's activity and the RideApiInterface that
 * apiProvider returns at that moment.
 */
package com.rennevio.driver.activity.servicecenter.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.servicecenter.presenter.ServiceCenterRepository;
import com.rennevio.driver.retrofit.RideApiInterface;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Raw Factory, so get returns Object; each call builds a new repository and fetches the API again,
 * and the component's DoubleCheck wrapper limits this to one build.
 */
public final class ServiceCenterRepositoryFactory implements Factory {
    private final ServiceCenterModule module;

    private final Provider<RideApiInterface> apiProvider;

    public ServiceCenterRepositoryFactory(ServiceCenterModule module, Provider<RideApiInterface> apiProvider) {this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        ServiceCenterRepository repository = new ServiceCenterRepository(module.activity, apiProvider.get());
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
