/*
 * Factory that builds a PromotionRepository from the module's activity and a RideApiInterface
 * taken from the given provider.
 */
package com.rennevio.driver.activity.promotion.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.promotion.mvp.PromotionRepository;
import com.rennevio.driver.retrofit.RideApiInterface;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Init RepositoryProvider.java
 */
public final class RepositoryProvider implements Factory {
    /**
     * Init RepositoryProvider.java
     */
    public RepositoryProvider(PromotionModule module, Provider<RideApiInterface> api) {
        this.module = module;
        this.api = api;
    }

    /**
     * Provides {@link PromotionRepository}
     */
    @Override
    public Object get() {
        // The API is fetched on every call. Because DaggerPromotionComponent wraps this factory in
        // DoubleCheck, that happens once per component.
        RideApiInterface rideApi = api.get();
        PromotionRepository repository = new PromotionRepository(module.activity, rideApi);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    private final PromotionModule module;

    private final Provider<RideApiInterface> api;
}
