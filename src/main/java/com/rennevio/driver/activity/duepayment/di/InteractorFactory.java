/*
 * Builds a DuePaymentPresenter from the module's activity, a SchedulerProvider, a
 * DuePaymentRepository and a new CompositeDisposable. It only pulls from the providers it is
 * given, so caching depends on what the caller passes in; DuePaymentComponentImpl wraps this
 * factory in DoubleCheck.
 */
package com.rennevio.driver.activity.duepayment.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.duepayment.payment.DuePaymentPresenter;
import com.rennevio.driver.activity.duepayment.payment.DuePaymentRepository;
import com.rennevio.driver.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class InteractorFactory implements Factory<DuePaymentPresenter> {
    private final ActivityModule module;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<DuePaymentRepository> repositoryProvider;

    public InteractorFactory(ActivityModule module0, Provider<SchedulerProvider> schedulersProvider0,
                             Provider<DuePaymentRepository> repositoryProvider0) {
        module = module0;

        schedulersProvider = schedulersProvider0;

        repositoryProvider = repositoryProvider0;

    }

    @Override
    public final DuePaymentPresenter get() {
        // Each call reads both providers and creates a fresh CompositeDisposable, so two get calls
        // on an unwrapped factory give two separate presenters.
        SchedulerProvider schedulers = schedulersProvider.get();
        DuePaymentRepository repository = repositoryProvider.get();
        CompositeDisposable disposable = new CompositeDisposable();
        DuePaymentPresenter provided = new DuePaymentPresenter(module.activity, schedulers, repository, disposable);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
