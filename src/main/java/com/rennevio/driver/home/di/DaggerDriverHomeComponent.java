/*
 * Wires the home screen's objects from a DriverHomeModule and the app-wide AppComponent. The
 * presenter, repository and controller providers are wrapped in DoubleCheck, so each object is
 * built once per component and then reused. The scheduler and Retrofit API providers ask
 * AppComponent on every get and reject null. injectFragment builds the presenter and stores it in
 * the fragment; injectPresenter builds the repository and controller on first use and stores the
 * controller in a presenter. Instances come only from Builder, which requires both inputs.
 */
package com.rennevio.driver.home.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.home.DriverHomeFragment;
import com.rennevio.driver.home.DriverHomeFragment_MembersInjector;
import com.rennevio.driver.home.presenter.DriverHomeController;
import com.rennevio.driver.home.presenter.DriverHomePresenter;
import com.rennevio.driver.home.presenter.DriverHomePresenter_MembersInjector;
import com.rennevio.driver.home.presenter.HomeRepository;

public final class DaggerDriverHomeComponent implements DriverHomeComponent {
    /**
     * Because of DoubleCheck, repeated injectFragment calls on one component hand out the same
     * presenter.
     */
    private javax.inject.Provider<DriverHomePresenter> presenterProvider;
    /**
     * Despite its name, this provider yields a SchedulerProvider, taken from
     * AppComponent.provideSchedulerProvider.
     */
    private javax.inject.Provider<SchedulerProvider> schedulersProvider;
    private javax.inject.Provider<RideApiInterface> rideApiProvider;
    private javax.inject.Provider<HomeRepository> repositoryProvider;
    private javax.inject.Provider<DriverHomeController> interactorProvider;

    /**
     * The first call builds the HomeRepository and DriverHomeController; later calls on this
     * component reuse that controller.
     */
    public void injectPresenter(DriverHomePresenter presenter) {
        DriverHomePresenter_MembersInjector
                .injectRideController(presenter, interactorProvider.get());
    }

    public void injectFragment(DriverHomeFragment fragment) {
        DriverHomeFragment_MembersInjector
                .injectPresenter(fragment, presenterProvider.get());
    }

    /**
     * schedulersProvider and rideApiProvider are assigned before the factories that take them;
     * read earlier, those fields would still be null and the factories would fail on get.
     */
    DaggerDriverHomeComponent(DriverHomeModule driverHomeModuleParam, AppComponent appComponentParam) {
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        new PresenterFactory(driverHomeModuleParam));
        this.schedulersProvider =
                new DaggerDriverHomeComponent.PreferencesProvider(appComponentParam);
        this.rideApiProvider = new DaggerDriverHomeComponent.RideApiProvider(appComponentParam);
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(
                new RepositoryFactory(driverHomeModuleParam, rideApiProvider));
        this.interactorProvider = dagger.internal.DoubleCheck.provider(
                new InteractorFactory(driverHomeModuleParam, schedulersProvider, repositoryProvider));
    }

    public static Builder builder() {
        return new DaggerDriverHomeComponent.Builder();
    }

    /**
     * Forwards to AppComponent.rideApiInterface on each get without caching; a null result makes
     * checkNotNull throw NullPointerException.
     */
    private static class RideApiProvider
            implements javax.inject.Provider<RideApiInterface> {
        private final AppComponent appComponent;

        RideApiProvider(
                AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RideApiInterface get() {
            RideApiInterface rideApiInterface = appComponent.rideApiInterface();
            Preconditions.checkNotNull(rideApiInterface, "Cannot return null from a non-@Nullable component method");
            return rideApiInterface;
        }
    }

    /**
     * Same forwarding as RideApiProvider, but for AppComponent.provideSchedulerProvider.
     */
    private static class PreferencesProvider implements javax.inject.Provider<SchedulerProvider> {
        private final AppComponent appComponent;

        PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider schedulers = appComponent.provideSchedulerProvider();
            Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
            return schedulers;
        }
    }

    public static final class Builder {
        private DriverHomeModule driverHomeModule;
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        /**
         * Both setters throw NullPointerException on null. build still hands each field to Preconditions.checkBuilderRequirement,
         * which also covers a setter that was never called.
         */
        public Builder driverHomeModule(DriverHomeModule driverHomeModule) {
            if (driverHomeModule == null) {
                throw new NullPointerException();
            }
            this.driverHomeModule = driverHomeModule;
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException();
            }
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The constructor only wires providers, so nothing is built until the first inject call.
         */
        public DriverHomeComponent build() {
            Preconditions.checkBuilderRequirement(driverHomeModule, DriverHomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDriverHomeComponent(driverHomeModule, appComponent);
        }
    }
}
