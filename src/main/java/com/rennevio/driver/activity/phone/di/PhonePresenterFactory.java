/*
 * Provider that builds a PhonePresenter by pulling a SchedulerProvider and a PhoneVerifier from
 * its two providers and passing them to PhoneModule.providePresenter. It caches nothing itself;
 * PhoneComponentImpl wraps it so that one presenter is reused.
 */
package com.rennevio.driver.activity.phone.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.phone.viewmodel.PhonePresenter;
import com.rennevio.driver.activity.phone.viewmodel.PhoneVerifier;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class PhonePresenterFactory implements dagger.internal.Factory {
    private final PhoneModule module;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    private final javax.inject.Provider<PhoneVerifier> verifierProvider;

    public PhonePresenterFactory(
            PhoneModule module,
            javax.inject.Provider <SchedulerProvider> schedulerProvider,
            javax.inject.Provider <PhoneVerifier> verifierProvider
    ) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.verifierProvider = verifierProvider;
    }

    @Override
    public PhonePresenter get() {
        // Both providers are asked on every get, before the module call; a null result fails with
        // a NullPointerException.
        PhonePresenter presenter = module.providePresenter(schedulerProvider.get(), verifierProvider.get());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
