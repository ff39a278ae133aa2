/*
 * Factory that creates a new PromotionViewImpl for the module's activity on each get.
 * DaggerPromotionComponent wraps it in DoubleCheck, so one instance serves each component.
 */
package com.rennevio.driver.activity.promotion.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.promotion.mvp.PromotionViewImpl;

import dagger.internal.Factory;

/**
 * Init PresenterProvider.java
 */
public final class PresenterProvider implements Factory {
    /**
     * Init PresenterProvider.java
     */
    public PresenterProvider(PromotionModule module) {
        this.module = module;
    }

    /**
     * Provides {@link PromotionViewImpl}
     */
    @Override
    public PromotionViewImpl get() {
        PromotionViewImpl view = new PromotionViewImpl(module.activity);
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    private final PromotionModule module;
}
