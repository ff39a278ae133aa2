/*
 * Builds an EarningDetailsPresenter from the module's fragment, a SchedulerProvider, a repository
 * and a new CompositeDisposable. Each get pulls its two dependencies from their providers and
 * constructs a fresh presenter. DaggerEarningDetailsComponent wraps this factory in DoubleCheck,
 * so one presenter exists per component.
 */
package com.rennevio.driver.earningdetails.di3;

import dagger.internal.Preconditions;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earningdetails.presenter.EarningDetailsPresenter;
import com.rennevio.driver.earningdetails.presenter.EarningDetailsRepository;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class EarningDetailsPresenterFactory implements Factory<EarningDetailsPresenter> {
    private final EarningDetailsModule module;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<EarningDetailsRepository> repositoryProvider;

    public EarningDetailsPresenterFactory(EarningDetailsModule module, Provider<SchedulerProvider> schedulersProvider, Provider<EarningDetailsRepository> repositoryProvider) {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EarningDetailsPresenter get() {
        SchedulerProvider schedulers = schedulersProvider.get();
        EarningDetailsRepository repository = repositoryProvider.get();
        // Constructing the presenter also registers it as EarningDetailsView's static listener, so
        // every get has that side effect.
        EarningDetailsPresenter presenter = new EarningDetailsPresenter(module.fragment, schedulers, repository,new CompositeDisposable());
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
