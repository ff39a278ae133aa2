/*
 * Wires the earnings-detail objects together: the module's fragment and the app component supply a
 * view, a repository and a presenter. The view, repository and presenter providers are each
 * wrapped in DoubleCheck, so each is created at most once per component instance. inject hands the
 * view to the fragment. Creating that view builds a second component, whose injectView hands the
 * view a presenter.
 */
package com.rennevio.driver.earningdetails.di2;

import dagger.internal.Preconditions;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earningdetails.EarningDetailsFragment;
import com.rennevio.driver.earningdetails.EarningDetailsFragmentMembersInjector;
import com.rennevio.driver.earningdetails.mvp2.EarningDetailsPresenterImpl;
import com.rennevio.driver.earningdetails.mvp2.EarningDetailsRepository;
import com.rennevio.driver.earningdetails.mvp2.EarningDetailsViewImpl;
import com.rennevio.driver.earningdetails.mvp2.EarningDetailsViewMembersInjector;

import javax.inject.Provider;

public final class DaggerEarningDetailsComponent implements EarningDetailsComponent {
    /**
     * Memoized, so the presenter and any later caller share a single repository per component.
     */
    private Provider<EarningDetailsRepository> repositoryProvider;
    private Provider<SchedulerProvider> schedulersProvider;
    private Provider<RideApiInterface> apiProvider;
    private Provider<EarningDetailsViewImpl> viewProvider;
    private Provider<EarningDetailsPresenterImpl> presenterProvider;

    /**
     * Order matters here. The repository provider needs apiProvider, and the presenter provider
     * needs schedulersProvider and repositoryProvider, so those are assigned first.
     */
    DaggerEarningDetailsComponent(EarningDetailsModule module, AppComponent appComponentParam) {
        // DoubleCheck caches the first get, so the fragment gets the same view however often
        // inject runs on this component.
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(new EarningViewFactory(module));

        // Not wrapped, so every get asks the app component again.
        this.schedulersProvider =
                new SessionProvider(appComponentParam);

        this.apiProvider =
                new ApiProvider(appComponentParam);

        this.repositoryProvider =
                dagger.internal.DoubleCheck.provider(new EarningRepositoryFactory(module, apiProvider));

        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(new EarningPresenterFactory(module, schedulersProvider, repositoryProvider));


    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calling viewProvider.get the first time constructs EarningDetailsViewImpl, which in turn
     * builds its own component and injects a presenter into itself.
     */
    public void inject(EarningDetailsFragment activity) {
        EarningDetailsFragmentMembersInjector.injectView(activity, viewProvider.get());
    }

    /**
     * The presenter comes from this component's memoized provider. Its creation pulls in the
     * scheduler and a memoized repository.
     */
    public void injectView(EarningDetailsViewImpl view) {
        EarningDetailsViewMembersInjector.injectPresenter(view, presenterProvider.get());
    }

    /**
     * Both setters reject null at once with NullPointerException, and build checks that neither
     * was skipped.
     */
    public static final class Builder {
        private EarningDetailsModule module;

        private AppComponent appComponent;

        Builder() {}

        public Builder setModule(EarningDetailsModule module) {
            if (module == null) {
                throw new NullPointerException();
            }
            this.module = module;
            return this;
        }

        public Builder setAppComponent(AppComponent component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.appComponent = component;
            return this;
        }

        public EarningDetailsComponent build() {
            checkBuilderRequirements();
            return new DaggerEarningDetailsComponent(
                    module, appComponent);
        }

        /**
         * Preconditions.checkBuilderRequirement throws IllegalStateException when a value was
         * never set.
         */
        private void checkBuilderRequirements() {
            Preconditions.checkBuilderRequirement(module, EarningDetailsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
        }
    }

    /**
     * Reads schedulers from the app component on each get instead of holding a copy.
     */
    private static class SessionProvider implements Provider<SchedulerProvider> {
        private final AppComponent appComponent;

        SessionProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SchedulerProvider get() {
            // Returns the SchedulerProvider that the app component's provideSchedulerProvider gives,
            // failing if it is null.
            SchedulerProvider instance = appComponent.provideSchedulerProvider();

            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");

            return instance;
        }
    }

    private static class ApiProvider implements Provider<RideApiInterface> {
        private final AppComponent appComponent;

        ApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RideApiInterface get() {
            // Asked fresh on each get; the repository factory calls this once, and its DoubleCheck
            // wrapper keeps the result.
            RideApiInterface instance = appComponent.rideApiInterface();
            Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
            return instance;

        }
    }

}
