/*
 * Supplies the EarningsScreen for a fragment; constructing the screen itself builds another
 * component and injects the screen's presenter.
 */
package com.rennevio.driver.earnings.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.earnings.presenter.EarningsScreen;

import dagger.internal.Factory;

public final class EarningsPresenterFactory implements Factory<EarningsScreen> {
    private final EarningsModule module;

    public EarningsPresenterFactory(EarningsModule module) {
        this.module = module;
    }

    @Override
    public EarningsScreen get() {
        EarningsModule earningsModule = module;
        // Runs the whole nested injection, so the fragment's context must already be set.
        EarningsScreen screen = new EarningsScreen(earningsModule.fragment);
        Preconditions.checkNotNull(screen, "Cannot return null from a non-@Nullable @Provides method");
        return screen;
    }
}
