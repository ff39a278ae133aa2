/*
 * Builds and holds the object graph for the due-payment screen from an ActivityModule and the
 * app-wide AppComponent. initialize wires the providers once. The scheduler and the two API
 * interfaces come straight from AppComponent, while the view controller, repository and presenter
 * are wrapped in DoubleCheck, so each is built once per component and then reused. The activity
 * gets its DuePaymentViewController through injectActivity, and that controller gets its
 * DuePaymentPresenter through injectPresenter. A component can only be made through Builder, which
 * insists on both inputs.
 */
package com.rennevio.driver.activity.duepayment.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.duepayment.DuePaymentActivity;
import com.rennevio.driver.activity.duepayment.DuePaymentMembersInjector;
import com.rennevio.driver.activity.duepayment.payment.DuePaymentPresenter;
import com.rennevio.driver.activity.duepayment.payment.DuePaymentRepository;
import com.rennevio.driver.activity.duepayment.payment.DuePaymentViewController;
import com.rennevio.driver.activity.duepayment.payment.DuePaymentViewMembersInjector;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.retrofit.RennevioPayApiInterface;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DuePaymentComponentImpl implements DuePaymentComponent {
    /**
     * After the first get, this returns the same DuePaymentViewController every time, so every
     * injection from this component shares one instance.
     */
    private Provider<DuePaymentViewController> presenterProvider;

    private Provider<SchedulerProvider> schedulersProvider;

    private Provider<RideApiInterface> rideApiProvider;

    private Provider<RennevioPayApiInterface> rennevioPayApiProvider;

    private Provider<DuePaymentRepository> repositoryProvider;

    /**
     * Cached like presenterProvider, so the DuePaymentPresenter and its CompositeDisposable are
     * created once per component.
     */
    private Provider<DuePaymentPresenter> interactorProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked both
     * arguments.
     */
    private DuePaymentComponentImpl(ActivityModule module, AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }


    private void initialize(final ActivityModule module, final AppComponent appComponent) {
        presenterProvider =
                DoubleCheck.provider(
                        new PresenterFactory(module));
        // These three providers are not cached, but they are read only inside the cached factories
        // below, so each AppComponent method runs at most once per component.
        schedulersProvider =
                new PaymentManagerFactory(appComponent);
        rideApiProvider =
                new RideApiFactory(appComponent);
        rennevioPayApiProvider =
                new RennevioPayApiFactory(appComponent);
        // This must come after rideApiProvider and rennevioPayApiProvider are assigned, because
        // RepositoryFactory copies the provider references when it is constructed; moving these
        // lines up would hand it nulls.
        repositoryProvider =
                DoubleCheck.provider(
                        new RepositoryFactory(
                                module, rideApiProvider,
                                rennevioPayApiProvider));
        // This also needs schedulersProvider and repositoryProvider set beforehand, for the same
        // reason as the repository above.
        interactorProvider =
                DoubleCheck.provider(
                        new InteractorFactory(
                                module, schedulersProvider, repositoryProvider));
    }

    /**
     * The first call builds the view controller with module.activity, and the result is stored in
     * the activity's presenter field.
     */
    public void injectActivity(DuePaymentActivity duePaymentActivity) {
        DuePaymentMembersInjector.injectPresenter(duePaymentActivity, presenterProvider.get());
    }


    /**
     * Gets or builds the cached DuePaymentPresenter, pulling the scheduler and the repository on
     * first use, and hands it to the given controller.
     */
    public void injectPresenter(DuePaymentViewController duePaymentViewController) {
        DuePaymentViewMembersInjector.injectPresenter(duePaymentViewController, interactorProvider.get());
    }

    /**
     * Both setters throw NullPointerException at once when passed null, and build then throws if
     * either setter was never called.
     */
    public static final class Builder {
        private ActivityModule presenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setPresenterModule(ActivityModule presenterModule) {
            if (presenterModule == null) {
                throw new NullPointerException();
            }
            this.presenterModule = presenterModule;
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            if (appComponent == null) {
                throw new NullPointerException();
            }
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Returns the interface type, so callers cast to DuePaymentComponentImpl to reach
         * injectActivity, as DuePaymentActivity does.
         */
        public DuePaymentComponent build() {
            Preconditions.checkBuilderRequirement(presenterModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new DuePaymentComponentImpl(presenterModule, appComponent);
        }
    }

    /**
     * The raw Provider makes get return Object, and the unchecked conversion happens where the
     * typed field is assigned. No caching, so each get calls provideSchedulerProvider again.
     */
    private static class PaymentManagerFactory implements Provider {
        private final AppComponent component;

        PaymentManagerFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            SchedulerProvider schedulers = component.provideSchedulerProvider();
            // If AppComponent hands back null, this throws NullPointerException with the given
            // message, so a missing binding fails here rather than later inside the presenter.
            Preconditions.checkNotNull(schedulers, "Cannot return null from a non-@Nullable component method");
            return schedulers;
        }
    }

    /**
     * Same uncached raw-Provider shape as PaymentManagerFactory, delegating to rideApiInterface.
     */
    private static class RideApiFactory implements Provider {
        private final AppComponent component;

        RideApiFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            RideApiInterface rideApiInterface = component.rideApiInterface();
            Preconditions.checkNotNull(rideApiInterface, "Cannot return null from a non-@Nullable component method");
            return rideApiInterface;
        }
    }

    /**
     * Same shape again, delegating to rennevioPayApiInterface.
     */
    private static class RennevioPayApiFactory implements Provider {
        private final AppComponent component;

        RennevioPayApiFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public Object get() {
            RennevioPayApiInterface rennevioPayApiInterface = component.rennevioPayApiInterface();
            Preconditions.checkNotNull(rennevioPayApiInterface, "Cannot return null from a non-@Nullable component method");
            return rennevioPayApiInterface;
        }
    }

}
