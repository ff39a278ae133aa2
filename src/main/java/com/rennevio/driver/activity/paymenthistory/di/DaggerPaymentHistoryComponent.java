/*
 * Wires the payment history object graph by hand. The builder needs both a PaymentHistoryModule
 * and an AppComponent. The constructor chains providers: the ride API feeds the repository
 * factory, and the scheduler provider plus that repository feed the interactor factory. Presenter,
 * repository and interactor are wrapped in DoubleCheck, so each exists once per component.
 * injectActivity gives the activity its presenter, and injectPresenter gives a presenter its
 * PaymentHistoryLoader.
 */
package com.rennevio.driver.activity.paymenthistory.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.paymenthistory.PaymentHistoryActivity;
import com.rennevio.driver.activity.paymenthistory.PaymentHistoryMembersInjector;
import com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryDataSource;
import com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryLoader;
import com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryPresenter;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.retrofit.RideApiInterface;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerPaymentHistoryComponent implements PaymentHistoryComponent {
    private Provider<PaymentHistoryPresenter> presenterProvider;
    private Provider<PaymentHistoryLoader> interactorProvider;
    private Provider<PaymentHistoryDataSource> repositoryProvider;
    private Provider<SchedulerProvider> schedulersProvider;
    private Provider<RideApiInterface> rideApiProvider;

    private DaggerPaymentHistoryComponent(PaymentHistoryModule paymentHistoryModuleParam, AppComponent appComponentParam) {
        // The presenter needs only the module's activity, so it depends on no other provider.
        this.presenterProvider = DoubleCheck.provider(new PaymentHistoryPresenterFactory(paymentHistoryModuleParam));

        // The scheduler and API providers are assigned before the factories that capture them;
        // built in the other order, those factories would hold null providers.
        this.schedulersProvider =  new PaymentRepositoryProvider(appComponentParam);
        this.rideApiProvider =  new RideApiProvider(appComponentParam);
        this.repositoryProvider = DoubleCheck.provider(new PaymentHistoryRepositoryFactory(paymentHistoryModuleParam, this.rideApiProvider));
        // The interactor is built last because it reads repositoryProvider, so every loader from
        // this component shares one repository instance.
        this.interactorProvider = DoubleCheck.provider(new PaymentHistoryInteractorFactory(paymentHistoryModuleParam, this.schedulersProvider, this.repositoryProvider));
    }

    public static DaggerPaymentHistoryComponent.PaymentHistoryComponentBuilder builder() {
        return new DaggerPaymentHistoryComponent.PaymentHistoryComponentBuilder();
    }

    public void injectActivity(PaymentHistoryActivity paymentHistoryActivity) {
        PaymentHistoryMembersInjector.injectPresenter(paymentHistoryActivity, this.presenterProvider.get());
    }

    public void injectPresenter(PaymentHistoryPresenter paymentHistoryPresenter) {
        // The presenter package's own MembersInjector is called here, because that class, not the
        // activity's, knows the presenter's fields.
        com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryMembersInjector.injectPresenter(paymentHistoryPresenter, this.interactorProvider.get());
    }
    /**
     * Returns the app component's SchedulerProvider on every get and throws NullPointerException
     * if that method returns null.
     */
    private static class PaymentRepositoryProvider implements Provider<SchedulerProvider> {
        private final AppComponent appComponent;

        PaymentRepositoryProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider schedulerProvider = this.appComponent.provideSchedulerProvider();
            Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
            return schedulerProvider;
        }
    }

    /**
     * Returns the app component's RideApiInterface on every get, with the same null rejection as
     * the scheduler provider.
     */
    private static class RideApiProvider implements Provider<RideApiInterface> {
        private final AppComponent appComponent;

        RideApiProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RideApiInterface get() {
            RideApiInterface rideApi = this.appComponent.rideApiInterface();
            Preconditions.checkNotNull(rideApi, "Cannot return null from a non-@Nullable component method");
            return rideApi;
        }
    }

    public static final class PaymentHistoryComponentBuilder {
        private PaymentHistoryModule paymentHistoryModule;
        private AppComponent appComponent;

        private PaymentHistoryComponentBuilder() {
        }

        public DaggerPaymentHistoryComponent.PaymentHistoryComponentBuilder module(PaymentHistoryModule paymentHistoryModuleParam) {
            if (paymentHistoryModuleParam == null) {
                // Throwing null raises a NullPointerException, so a null module fails at once
                // rather than in build.
                throw null;
            } else {
                this.paymentHistoryModule = paymentHistoryModuleParam;
                return this;
            }
        }

        public DaggerPaymentHistoryComponent.PaymentHistoryComponentBuilder appComponent(AppComponent appComponentParam) {
            if (appComponentParam == null) {
                throw null;
            } else {
                this.appComponent = appComponentParam;
                return this;
            }
        }

        /**
         * Both setters must have been called, in any order; a missing one makes
         * checkBuilderRequirement throw IllegalStateException.
         */
        public PaymentHistoryComponent build() {
            Preconditions.checkBuilderRequirement(this.paymentHistoryModule, PaymentHistoryModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerPaymentHistoryComponent(this.paymentHistoryModule, this.appComponent);
        }
    }
}
