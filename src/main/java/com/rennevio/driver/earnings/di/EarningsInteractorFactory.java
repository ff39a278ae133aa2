/*
 * Builds an EarningsPresenter from the module's fragment, a scheduler source and a repository,
 * pulling each from its provider when get is called.
 */
package com.rennevio.driver.earnings.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.earnings.presenter.EarningsPresenter;
import com.rennevio.driver.earnings.presenter.EarningsRepository;
import com.rennevio.driver.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EarningsInteractorFactory implements Factory<EarningsPresenter> {
    private final EarningsModule module;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<EarningsRepository> repositoryProvider;

    public EarningsInteractorFactory(EarningsModule module,
                                     Provider<SchedulerProvider> schedulersProvider,
                                     Provider<EarningsRepository> repositoryProvider) {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call makes a new presenter with its own empty CompositeDisposable; the component wraps
     * this factory in DoubleCheck, so it runs once per component.
     */
    @Override
    public EarningsPresenter get() {
        EarningsModule earningsModule = module;
        SchedulerProvider schedulerProvider = schedulersProvider.get();
        // Asking this provider may construct the repository, which reads the fragment's context,
        // so that context must already be set.
        EarningsRepository repository = repositoryProvider.get();
        CompositeDisposable disposable = new CompositeDisposable();
        EarningsPresenter presenter = new EarningsPresenter(earningsModule.fragment, schedulerProvider, repository, disposable);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
