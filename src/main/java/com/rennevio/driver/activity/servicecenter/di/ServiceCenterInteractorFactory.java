/*
 * Builds a ServiceCenterPresenter from the module's activity, the current SchedulerProvider, the
 * repository and a new CompositeDisposable, each obtained at the moment get runs.
 */
package com.rennevio.driver.activity.servicecenter.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.servicecenter.presenter.ServiceCenterPresenter;
import com.rennevio.driver.activity.servicecenter.presenter.ServiceCenterRepository;
import com.rennevio.driver.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements raw Factory, so get returns Object, and the typed Provider field in the component
 * that holds it relies on an unchecked conversion.
 */
public final class ServiceCenterInteractorFactory implements Factory {
    private final ServiceCenterModule module;

    private final Provider<SchedulerProvider> schedulersProvider;

    private final Provider<ServiceCenterRepository> repositoryProvider;

    public ServiceCenterInteractorFactory(ServiceCenterModule module, Provider<SchedulerProvider> schedulersProvider, Provider<ServiceCenterRepository> repositoryProvider) {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SchedulerProvider schedulerProvider = schedulersProvider.get();
        ServiceCenterRepository repository = repositoryProvider.get();
        // A new container on every get; because the component wraps this factory in DoubleCheck,
        // it is created once per component.
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        ServiceCenterPresenter presenter = new ServiceCenterPresenter(module.activity, schedulerProvider, repository, disposables);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
