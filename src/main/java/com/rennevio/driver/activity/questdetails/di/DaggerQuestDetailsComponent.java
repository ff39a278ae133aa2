/*
 * Dagger component for the quest details screen: it builds providers from a QuestDetailsModule and
 * the app-wide AppComponent, then injects either the activity's view or the view's presenter. The
 * view, service and presenter providers are wrapped in DoubleCheck, so each of them is created
 * once per component object, while the scheduler provider and the API are fetched from
 * AppComponent on every get. The activity builds one component to get its view, and that view's
 * constructor builds a second component to get its presenter, so the presenter and service come
 * from the second one.
 */
package com.rennevio.driver.activity.questdetails.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.questdetails.QuestDetailsActivity;
import com.rennevio.driver.activity.questdetails.QuestDetailsActivityInjector;
import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsPresenter;
import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsService;
import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsViewImpl;
import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsViewImplInjector;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class DaggerQuestDetailsComponent
    implements QuestDetailsComponent
{
    private javax.inject.Provider<QuestDetailsViewImpl> viewFactoryProvider;

    private javax.inject.Provider<SchedulerProvider> schedulersProvider;

    private javax.inject.Provider<RideApiInterface> apiProvider;

    private javax.inject.Provider<QuestDetailsService> serviceProvider;

    private javax.inject.Provider<QuestDetailsPresenter> presenterProvider;

    private DaggerQuestDetailsComponent(final QuestDetailsModule builderModule, final AppComponent appComponentParam)
    {
        // Order matters: serviceProvider needs apiProvider, and presenterProvider needs
        // schedulersProvider and serviceProvider, so each must be assigned before it is passed on.
        this.viewFactoryProvider = dagger.internal.DoubleCheck.provider(new QuestDetailsViewFactory(builderModule));
        this.schedulersProvider = new RepositoryProvider(appComponentParam);
        this.apiProvider = new RideApiProvider(appComponentParam);
        this.serviceProvider = dagger.internal.DoubleCheck.provider(new QuestDetailsServiceFactory(builderModule, this.apiProvider));
        this.presenterProvider = dagger.internal.DoubleCheck.provider(new QuestDetailsPresenterFactory(builderModule, this.schedulersProvider, this.serviceProvider));
    }

    /**
     * Entry point; setModule and setAppComponent must both be called before build.
     */
    public static Builder builder()
    {
        return new Builder();
    }

    public void injectActivity(final QuestDetailsActivity instance)
    {
        // Each call returns the same memoized view for this component object.
        QuestDetailsActivityInjector.injectView(instance, this.viewFactoryProvider.get());
    }

    public void injectView(final QuestDetailsViewImpl instance)
    {
        // Injects this component's memoized presenter, creating the service through
        // serviceProvider first if needed.
        QuestDetailsViewImplInjector.injectPresenter(instance, this.presenterProvider.get());
    }

    public static final class Builder
    {
        private QuestDetailsModule module;

        private AppComponent appComponent;

        private Builder()
        {
        }

        public QuestDetailsComponent build()
        {
            // checkBuilderRequirement throws IllegalStateException when a setter was skipped, so a
            // half-configured component is never constructed.
            Preconditions.checkBuilderRequirement(this.module, QuestDetailsModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerQuestDetailsComponent(this.module, this.appComponent);
        }

        public Builder setAppComponent(final AppComponent appComponent)
        {
            // throw null raises a NullPointerException, rejecting a null argument at once rather
            // than at build time.
            if (appComponent == null) {
                throw null;
            }
            this.appComponent = appComponent;
            return this;
        }

        public Builder setModule(final QuestDetailsModule module)
        {
            // Same immediate null rejection as setAppComponent.
            if (module == null) {
                throw null;
            }
            this.module = module;
            return this;
        }
    }

    /**
     * Supplies the SchedulerProvider from AppComponent on every get and throws
     * NullPointerException if the app component returns null.
     */
    private static final class RepositoryProvider
        implements javax.inject.Provider<SchedulerProvider>
    {
        private final AppComponent appComponent;

        RepositoryProvider(final AppComponent appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public SchedulerProvider get()
        {
            SchedulerProvider schedulerProvider = this.appComponent.provideSchedulerProvider();
            Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
            return schedulerProvider;
        }
    }

    /**
     * Same pattern for the API interface, taken from AppComponent.rideApiInterface on every get.
     */
    private static final class RideApiProvider
        implements javax.inject.Provider<RideApiInterface>
    {
        private final AppComponent appComponent;

        RideApiProvider(final AppComponent appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public RideApiInterface get()
        {
            RideApiInterface api = this.appComponent.rideApiInterface();
            Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
            return api;
        }
    }
}
