/*
 * Builds EarningDetailsPresenterImpl from the module's fragment, a scheduler provider and a
 * repository. The component wraps this factory in DoubleCheck, so each component asks it for one
 * presenter at most.
 */
package com.rennevio.driver.earningdetails.di2;

import dagger.internal.Preconditions;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earningdetails.mvp2.EarningDetailsPresenterImpl;
import com.rennevio.driver.earningdetails.mvp2.EarningDetailsRepository;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EarningPresenterFactory implements Factory<EarningDetailsPresenterImpl> {
    private final EarningDetailsModule module;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<EarningDetailsRepository> repositoryProvider;

    public EarningPresenterFactory(
            EarningDetailsModule module,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<EarningDetailsRepository> repositoryProvider) {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EarningDetailsPresenterImpl get() {
        // Every call builds a new presenter with its own new CompositeDisposable. Because the
        // constructor registers the presenter with EarningDetailsViewImpl's static instance, each
        // call also replaces that static reference.
        EarningDetailsPresenterImpl instance =
                new EarningDetailsPresenterImpl(
                        module.fragment, schedulersProvider.get(), repositoryProvider.get(), new CompositeDisposable());
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
