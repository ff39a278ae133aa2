/*
 * Builds a PaymentHistoryLoader from the module's activity, a scheduler provider, the repository,
 * and a new disposable container. Each get builds a new loader; DaggerPaymentHistoryComponent
 * wraps this factory in DoubleCheck, so only one is built per component.
 */
package com.rennevio.driver.activity.paymenthistory.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryDataSource;
import com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryLoader;
import com.rennevio.driver.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentHistoryInteractorFactory implements Factory<PaymentHistoryLoader> {
    private final PaymentHistoryModule module;
    private final Provider<SchedulerProvider> schedulersProvider;
    private final Provider<PaymentHistoryDataSource> repositoryProvider;

    public PaymentHistoryInteractorFactory(PaymentHistoryModule module, Provider<SchedulerProvider> schedulersProvider, Provider<PaymentHistoryDataSource> repositoryProvider) {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PaymentHistoryLoader get() {
        PaymentHistoryModule instance = this.module;
        SchedulerProvider schedulerProvider = this.schedulersProvider.get();
        PaymentHistoryDataSource repository = this.repositoryProvider.get();
        // Each loader owns its own container, so clearing one loader's subscriptions never touches
        // another's.
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        PaymentHistoryLoader interactor = new PaymentHistoryLoader(instance.activity, schedulerProvider, repository, disposables);
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }
}
