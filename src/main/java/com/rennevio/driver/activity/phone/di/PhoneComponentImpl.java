/*
 * Builds the phone screen's object graph from a PhoneModule and an AppComponent, then hands the
 * results to a PhoneActivity and a PhoneViewModel. The builder collects both inputs, and build
 * checks them before calling the private constructor. The constructor wires providers so that the
 * verifier draws on the ride API, the presenter draws on the schedulers and the verifier, and the
 * view model draws only on the module. inject fills the activity's view model and injectViewModel
 * fills a view model's presenter; repeated calls reuse the cached instances.
 */
package com.rennevio.driver.activity.phone.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.phone.PhoneActivity;
import com.rennevio.driver.activity.phone.viewmodel.PhonePresenter;
import com.rennevio.driver.activity.phone.viewmodel.PhoneVerifier;
import com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel;
import com.rennevio.driver.activity.phone.viewmodel.PhoneViewModelInjector;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class PhoneComponentImpl implements PhoneComponent {
    private javax.inject.Provider<PhoneViewModel> viewModelProvider;
    private javax.inject.Provider<SchedulerProvider> schedulerProvider;
    private javax.inject.Provider<RideApiInterface> rideApiProvider;
    private javax.inject.Provider<PhoneVerifier> phoneVerifierProvider;
    private javax.inject.Provider<PhonePresenter> phonePresenterProvider;

    private PhoneComponentImpl(PhoneModule builder, AppComponent appComponentParam) {
        // DoubleCheck makes the provider lazy and caching: the module is asked for a view model
        // only on the first get, and every later get returns that same instance. Because nothing
        // is built here, a PhoneViewModel can build this component inside its own constructor
        // without a second view model being made.
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new PhoneViewModelFactory(builder));
        // Not cached, so each get goes back to the AppComponent; both outer-graph providers are
        // created before the cached ones that take them.
        this.schedulerProvider = new PhoneComponentImpl.SchedulerProviderFactory(appComponentParam);
        this.rideApiProvider = new PhoneComponentImpl.RideApiFactory(appComponentParam);
        // Cached, so the presenter and any later lookup share one verifier, which fetches the ride
        // API from the AppComponent only once.
        this.phoneVerifierProvider = dagger.internal.DoubleCheck.provider(new PhoneVerifierFactory(builder, this.rideApiProvider));
        this.phonePresenterProvider = dagger.internal.DoubleCheck.provider(new PhonePresenterFactory(builder, this.schedulerProvider, this.phoneVerifierProvider));
    }

    public static PhoneComponentBuilder builder() {
        return new PhoneComponentBuilder();
    }

    public void inject(PhoneActivity activity) {
        activity.viewModel = this.viewModelProvider.get();
    }

    public void injectViewModel(PhoneViewModel viewModel) {
        // Each call passes the same cached presenter, so view models injected through one
        // component share it.
        PhoneViewModelInjector.injectPresenter(viewModel, this.phonePresenterProvider.get());
    }

    private static class RideApiFactory implements javax.inject.Provider<RideApiInterface> {
        private final AppComponent appComponent;

        RideApiFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RideApiInterface get() {
            RideApiInterface rideApi = this.appComponent.rideApiInterface();
            // Fails at once with a NullPointerException rather than passing a null ride API on to
            // the verifier.
            Preconditions.checkNotNull(rideApi, "Cannot return null from a non-@Nullable component method");
            return rideApi;
        }
    }

    /**
     * The SchedulerProvider is obtained through AppComponent.provideSchedulerProvider().
     */
    private static class SchedulerProviderFactory implements javax.inject.Provider<SchedulerProvider> {
        private final AppComponent appComponent;

        SchedulerProviderFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider schedulers = this.appComponent.provideSchedulerProvider();
            Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
            return schedulers;
        }
    }

    public static final class PhoneComponentBuilder {
        private PhoneModule phoneModule;
        private AppComponent appComponent;

        PhoneComponentBuilder() {
        }

        public PhoneComponentBuilder setPhoneModule(PhoneModule module) {
            if (module == null) {
                // throw null raises a NullPointerException, so a null module is rejected at this
                // call rather than at build.
                throw null;
            } else {
                this.phoneModule = module;
                return this;
            }
        }

        public PhoneComponentBuilder setAppComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw null;
            } else {
                this.appComponent = appComponent;
                return this;
            }
        }

        /**
         * Both setters must have run first; each field is passed to Preconditions.checkBuilderRequirement with its class before
         * construction.
         */
        public PhoneComponent build() {
            Preconditions.checkBuilderRequirement(this.phoneModule, PhoneModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new PhoneComponentImpl(this.phoneModule, this.appComponent);
        }
    }
}
