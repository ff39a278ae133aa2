/*
 * Factory that builds a PromotionPresenter from the module's activity and from a SchedulerProvider
 * and PromotionRepository, both pulled from their providers on each get.
 */
package com.rennevio.driver.activity.promotion.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.promotion.mvp.PromotionPresenter;
import com.rennevio.driver.activity.promotion.mvp.PromotionRepository;
import com.rennevio.driver.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Init ControllerProvider.java
 */
public final class ControllerProvider implements Factory {
    /**
     * Init ControllerProvider.java
     */
    public ControllerProvider(PromotionModule module, Provider<SchedulerProvider> provider, Provider<PromotionRepository> repository) {
        this.module = module;
        this.provider = provider;
        this.repository = repository;
    }

    /**
     * Provides {@link PromotionPresenter}
     */
    @Override
    public PromotionPresenter get() {
        SchedulerProvider schedulerProvider = provider.get();
        PromotionRepository promotionRepository = repository.get();
        // Each presenter gets its own new CompositeDisposable, rather than one shared across get
        // calls.
        CompositeDisposable disposable = new CompositeDisposable();
        PromotionPresenter presenter = new PromotionPresenter(module.activity, schedulerProvider, promotionRepository, disposable);
        // presenter was just constructed, so this check cannot fail here; it keeps the provider's
        // non-null contract.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    private final PromotionModule module;

    private final Provider<SchedulerProvider> provider;

    private final Provider<PromotionRepository> repository;
}
