/*
 * Wires the earnings object graph by hand. The builder takes a module holding the fragment and the
 * app component, and the constructor chains providers: the ride API feeds the repository, and the
 * repository and schedulers feed the presenter. injectFragment gives the fragment a screen, and
 * injectScreen gives a screen its presenter. Creating that screen builds a second component of
 * this class, and that second component is where injectScreen is called.
 */
package com.rennevio.driver.earnings.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.earnings.EarningsFragment;
import com.rennevio.driver.earnings.EarningsFragment_MembersInjector;
import com.rennevio.driver.earnings.presenter.EarningsPresenter;
import com.rennevio.driver.earnings.presenter.EarningsRepository;
import com.rennevio.driver.earnings.presenter.EarningsScreen;
import com.rennevio.driver.earnings.presenter.EarningsScreen_MembersInjector;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerEarningsComponent implements EarningsComponent {
    /**
     * Wrapped in DoubleCheck, so repeated requests on one component return the same screen.
     */
    private Provider<EarningsScreen> presenterProvider;

    private Provider<SchedulerProvider> schedulersProvider;

    private Provider<RideApiInterface> rideApiProvider;

    private Provider<EarningsRepository> repositoryProvider;

    private Provider<EarningsPresenter> interactorProvider;

    /**
     * Fields are assigned in dependency order. Each factory receives provider objects when it is
     * constructed, so rideApiProvider must exist before repositoryProvider, and both before
     * interactorProvider; otherwise a null provider would be captured.
     */
    private DaggerEarningsComponent(EarningsModule earningsModuleParam, AppComponent appComponentParam) {

        this.presenterProvider = DoubleCheck.provider(new EarningsPresenterFactory(earningsModuleParam));

        // The scheduler source comes from the app component's provideSchedulerProvider method.
        this.schedulersProvider = new PaymentProvider(appComponentParam);

        // Not memoized: each get asks the app component again.
        this.rideApiProvider = new RideApiProvider(appComponentParam);

        this.repositoryProvider = DoubleCheck.provider(new EarningsRepositoryFactory(earningsModuleParam, rideApiProvider));

        this.interactorProvider = DoubleCheck.provider(new EarningsInteractorFactory(earningsModuleParam, schedulersProvider, repositoryProvider));
    }

    public static EarningsComponentBuilder builder() {
        return new EarningsComponentBuilder();
    }

    public void injectFragment(EarningsFragment fragment) {
        // Each call on the same component reuses the one memoized screen.
        EarningsFragment_MembersInjector.injectPresenter(fragment, presenterProvider.get());
    }

    public void injectScreen(EarningsScreen screen) {
        EarningsScreen_MembersInjector.injectPresenter(screen, interactorProvider.get());
    }

    private static class RideApiProvider implements Provider<RideApiInterface> {
        private final AppComponent appComponent;

        RideApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RideApiInterface get() {
            RideApiInterface rideApi = appComponent.rideApiInterface();
            // Throws a NullPointerException at once if the app component yields null.
            Preconditions.checkNotNull(rideApi, "Cannot return null from a non-@Nullable component method");
            return rideApi;
        }
    }

    private static class PaymentProvider implements Provider<SchedulerProvider> {
        private final AppComponent appComponent;

        PaymentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider schedulerProvider = appComponent.provideSchedulerProvider();
            Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
            return schedulerProvider;
        }
    }

    public static final class EarningsComponentBuilder {
        private EarningsModule earningsModule;

        private AppComponent appComponent;

        private EarningsComponentBuilder() {
        }

        public EarningsComponentBuilder module(EarningsModule module) {
            // Rejects null immediately, so build only has to detect a module that was never set.
            if (module == null) {
                throw new NullPointerException();
            }
            this.earningsModule = module;
            return this;
        }

        public EarningsComponentBuilder appComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException();
            }
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Fails if either dependency was never set. The declared return type is the empty
         * EarningsComponent, so callers cast to this class to reach the inject methods.
         */
        public EarningsComponent build() {
            Preconditions.checkBuilderRequirement(this.earningsModule, EarningsModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerEarningsComponent(this.earningsModule, this.appComponent);
        }
    }
}
