/*
 * Wires the service-center screen's objects from a ServiceCenterModule and the app-wide
 * AppComponent, both supplied through the builder. The constructor chains providers so the
 * presenter depends on the scheduler source and the repository, and the repository depends on the
 * API. inject fills the activity's presenter field with the ServiceCenterView from
 * presenterProvider. injectPresenter asks ServiceCenterViewInjector to give a ServiceCenterView
 * the ServiceCenterPresenter from interactorProvider. The view, repository and presenter are each
 * wrapped in DoubleCheck, so one component creates at most one of each.
 */
package com.rennevio.driver.activity.servicecenter.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.servicecenter.ServiceCenterActivity;
import com.rennevio.driver.activity.servicecenter.presenter.ServiceCenterPresenter;
import com.rennevio.driver.activity.servicecenter.presenter.ServiceCenterRepository;
import com.rennevio.driver.activity.servicecenter.presenter.ServiceCenterView;
import com.rennevio.driver.activity.servicecenter.presenter.ServiceCenterViewInjector;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class DaggerServiceCenterComponent implements ServiceCenterComponent {

    private Provider<RideApiInterface> apiProvider;
    private Provider<ServiceCenterPresenter> interactorProvider;
    private Provider<ServiceCenterRepository> repositoryProvider;
    private Provider<ServiceCenterView> presenterProvider;
    private Provider<SchedulerProvider> schedulersProvider;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerServiceCenterComponent(ServiceCenterModule serviceCenterModule, AppComponent appComponent) {
        // DoubleCheck keeps the first result, so repeated inject calls on this component hand back
        // the same ServiceCenterView.
        this.presenterProvider = DoubleCheck.provider(new ServiceCenterPresenterFactory(serviceCenterModule));
        this.schedulersProvider = new ComponentDependencyProvider(appComponent);
        this.apiProvider = new RideApiProvider(appComponent);
        // Order matters: each factory captures the provider fields at construction, so apiProvider
        // must be set before this line. schedulersProvider and repositoryProvider must be set
        // before the interactor factory.
        this.repositoryProvider = DoubleCheck.provider(new ServiceCenterRepositoryFactory(
                serviceCenterModule, apiProvider));
        this.interactorProvider = DoubleCheck.provider(new ServiceCenterInteractorFactory(
                serviceCenterModule, schedulersProvider, repositoryProvider));
    }

    /**
     * Only assigns the view; the repository and presenter are not built until injectPresenter is
     * called.
     */
    public void inject(ServiceCenterActivity activity) {
        activity.presenter = presenterProvider.get();
    }

    /**
     * The first call builds the repository, a new CompositeDisposable and the presenter; later
     * calls reuse that same presenter.
     */
    public void injectPresenter(ServiceCenterView presenter) {
        ServiceCenterViewInjector.injectPresenter(presenter,interactorProvider.get());
    }

    public static final class Builder {

        private ServiceCenterModule serviceCenterModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both parts are required; Preconditions.checkBuilderRequirement throws
         * IllegalStateException naming the missing class if either setter was skipped.
         */
        public ServiceCenterComponent build() {
            Preconditions.checkBuilderRequirement(serviceCenterModule, ServiceCenterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerServiceCenterComponent(serviceCenterModule, appComponent);
        }

        public Builder serviceCenterModule(ServiceCenterModule serviceCenterModule) {
            // A null argument fails here at once, before build runs; appComponent below does the
            // same.
            if (serviceCenterModule == null) {
                throw new NullPointerException();
            }
            this.serviceCenterModule = serviceCenterModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException();
            }
            this.appComponent = appComponent;
            return this;
        }
    }

    /**
     * Fetches the SchedulerProvider from the app component on every get, without caching. The
     * result comes from provideSchedulerProvider.
     */
    private static class ComponentDependencyProvider implements Provider<SchedulerProvider> {
        private final AppComponent component;

        ComponentDependencyProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider schedulerProvider = component.provideSchedulerProvider();
            Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
            return schedulerProvider;
        }
    }

    /**
     * Asks the app component for the API on every get, but the repository factory calls this only
     * while the cached repository is first built.
     */
    private static class RideApiProvider implements Provider<RideApiInterface> {
        private final AppComponent component;

        RideApiProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RideApiInterface get() {
            RideApiInterface rideApiInterface = component.rideApiInterface();
            Preconditions.checkNotNull(rideApiInterface, "Cannot return null from a non-@Nullable component method");
            return rideApiInterface;
        }
    }
}
