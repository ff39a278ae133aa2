/*
 * Builds a DriverHomeController from the module's fragment, a scheduler provider, the home
 * repository and a fresh CompositeDisposable on each get. DaggerDriverHomeComponent wraps it in
 * DoubleCheck, so one controller is made per component.
 */
package com.rennevio.driver.home.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.home.presenter.DriverHomeController;
import com.rennevio.driver.home.presenter.HomeRepository;

public final class InteractorFactory implements dagger.internal.Factory {
    private final DriverHomeModule module;
    private final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    private final javax.inject.Provider<HomeRepository> repositoryProvider;

    public InteractorFactory(
            DriverHomeModule module,
            javax.inject.Provider<SchedulerProvider> schedulerProvider,
            javax.inject.Provider<HomeRepository> repositoryProvider) {
        this.module = module;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DriverHomeController get() {
        // The controller's constructor reads fragment.context and fragment.activity and calls
        // MainActivity.getInstance, so get must run after the fragment has filled those fields.
        DriverHomeController result =
                new DriverHomeController(module.fragment, schedulerProvider.get(), repositoryProvider.get(),
                        new io.reactivex.disposables.CompositeDisposable());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
