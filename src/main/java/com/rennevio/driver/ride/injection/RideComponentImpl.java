/*
 * Builds the dependency graph for the rides map screen from a RideModule, which holds the
 * fragment, and an AppComponent, which supplies the scheduler provider and the ride API. The
 * Builder requires both before constructing the component. The constructor then chains providers:
 * the service gets the API, and the presenter gets the schedulers and the service. The host view,
 * service and presenter are wrapped in DoubleCheck, so each is created once per component and
 * reused on later gets, and the two inject methods hand those cached instances to the fragment and
 * the view.
 */
package com.rennevio.driver.ride.injection;

import dagger.internal.Preconditions;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.ridesmap.RidesMapFragment;
import com.rennevio.driver.ridesmap.RidesMapFragment_MembersInjector;
import com.rennevio.driver.ride.mvp.PresenterMembersInjector;
import com.rennevio.driver.ride.mvp.RideService;
import com.rennevio.driver.ride.mvp.RidesMapPresenter;
import com.rennevio.driver.ride.mvp.RidesMapView;

public final class RideComponentImpl implements RideComponent {
    private javax.inject.Provider<RidesMapPresenter> ridePresenterProvider;
    private javax.inject.Provider<RideApiInterface> rideApiProvider;
    private javax.inject.Provider<RidesMapView> rideHostProvider;
    private javax.inject.Provider<RideService> rideServiceProvider;
    private javax.inject.Provider<SchedulerProvider> schedulersProvider;

    /**
     * Adapts AppComponent.provideSchedulerProvider to a Provider without caching, so each get asks
     * the AppComponent again; a null result makes checkNotNull throw NullPointerException.
     */
    private static final class PaymentProvider implements javax.inject.Provider<SchedulerProvider> {
        private final AppComponent appComponent;

        PaymentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider provideSchedulerProvider = this.appComponent.provideSchedulerProvider();
            Preconditions.checkNotNull(provideSchedulerProvider, "Cannot return null from a non-@Nullable component method");
            return provideSchedulerProvider;
        }
    }

    /**
     * Same uncached adapter for the ride API; a null from the AppComponent throws
     * NullPointerException instead of being passed on to RideService.
     */
    private static final class RideApiProvider implements javax.inject.Provider<RideApiInterface> {
        private final AppComponent appComponent;

        RideApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RideApiInterface get() {
            RideApiInterface rideApiInterface = this.appComponent.rideApiInterface();
            Preconditions.checkNotNull(rideApiInterface, "Cannot return null from a non-@Nullable component method");
            return rideApiInterface;
        }
    }

    /**
     * Each provider must be assigned before the factory that reads it is built, rideApiProvider
     * before RideServiceFactory and rideServiceProvider before RidePresenterFactory; otherwise
     * those factories would capture null.
     */
    private RideComponentImpl(RideModule rideModule, AppComponent appComponent) {
        // DoubleCheck makes the first get create the view and every later get return that same
        // instance.
        this.rideHostProvider = dagger.internal.DoubleCheck.provider(new RideHostFactory(rideModule));
        this.schedulersProvider = new PaymentProvider(appComponent);
        this.rideApiProvider = new RideApiProvider(appComponent);
        this.rideServiceProvider = dagger.internal.DoubleCheck.provider(new RideServiceFactory(rideModule, this.rideApiProvider));
        this.ridePresenterProvider = dagger.internal.DoubleCheck.provider(new RidePresenterFactory(rideModule, this.schedulersProvider, this.rideServiceProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The first call creates the host view and later calls reuse it, so the fragment always
     * receives the component's single view.
     */
    public void injectActivity(RidesMapFragment ridesMapFragment) {
        RidesMapFragment_MembersInjector.injectPresenter(ridesMapFragment, this.rideHostProvider.get());
    }

    /**
     * The first call builds the presenter, which in turn creates the cached RideService and
     * fetches the schedulers; later calls inject the same presenter.
     */
    public void injectHost(RidesMapView ridesMapActivity) {
        PresenterMembersInjector.injectPresenter(ridesMapActivity, this.ridePresenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private RideModule rideModule;

        Builder() {
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when either setter was never
         * called.
         */
        public RideComponent build() {
            Preconditions.checkBuilderRequirement(this.rideModule, RideModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new RideComponentImpl(this.rideModule, this.appComponent);
        }

        /**
         * A null argument throws NullPointerException through throw null; otherwise the component
         * is stored and the builder is returned for chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            if (appComponent != null) {
                this.appComponent = appComponent;
                return this;
            }
            throw null;
        }

        /**
         * Same null rule as appComponent: null throws NullPointerException, anything else is
         * stored.
         */
        public Builder rideModule(RideModule rideModule) {
            if (rideModule != null) {
                this.rideModule = rideModule;
                return this;
            }
            throw null;
        }
    }
}
