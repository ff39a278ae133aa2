/*
 * Dagger-style component that wires the promotion screen's providers into a small graph. The app
 * component supplies the scheduler and the ride API; the API feeds the repository, and the
 * scheduler and repository feed the presenter. The view, repository and presenter providers are
 * wrapped in DoubleCheck, so each is built once per component and then reused. injectActivity
 * gives PromotionActivity its PromotionViewImpl, and injectPresenterDependencies gives a
 * PromotionViewImpl its PromotionPresenter. Instances come only from builder, which needs both the
 * module and the app component.
 */
package com.rennevio.driver.activity.promotion.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.promotion.PromotionActivity;
import com.rennevio.driver.activity.promotion.PromotionActivityMembersInjector;
import com.rennevio.driver.activity.promotion.mvp.PromotionPresenter;
import com.rennevio.driver.activity.promotion.mvp.PromotionRepository;
import com.rennevio.driver.activity.promotion.mvp.PromotionViewImpl;
import com.rennevio.driver.activity.promotion.mvp.PromotionViewImpl_MembersInjector;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class DaggerPromotionComponent implements PromotionComponent {
    private DaggerPromotionComponent(PromotionModule promotionModuleParam,
                                     AppComponent appComponentParam) {
        // DoubleCheck caches the first get, so repeated injectActivity calls on one component hand
        // out the same PromotionViewImpl.
        this.presenterProvider = DoubleCheck.provider(new PresenterProvider(promotionModuleParam));
        this.dependencyProvider = new DependencyProvider(appComponentParam);
        this.apiProvider = new RideApiProvider(appComponentParam);
        // apiProvider must be assigned before this line reads it, and both dependencyProvider and
        // repositoryProvider before the controller line. Reordering would pass null into these
        // factories.
        this.repositoryProvider =
                DoubleCheck.provider(new RepositoryProvider(promotionModuleParam, apiProvider));
        this.controllerProvider =
                DoubleCheck.provider(
                        new ControllerProvider(
                                promotionModuleParam, dependencyProvider, repositoryProvider));
    }

    public static PromotionComponentBuilder builder() {
        return new PromotionComponentBuilder();
    }

    public void injectActivity(PromotionActivity target) {
        PromotionActivityMembersInjector.injectPresenter(target, presenterProvider.get());
    }

    public void injectPresenterDependencies(PromotionViewImpl target) {
        PromotionViewImpl_MembersInjector.injectPresenter(target, controllerProvider.get());
    }

    private Provider<PromotionViewImpl> presenterProvider;
    private Provider<SchedulerProvider> dependencyProvider;
    private Provider<RideApiInterface> apiProvider;
    private Provider<PromotionRepository> repositoryProvider;
    private Provider<PromotionPresenter> controllerProvider;

    /**
     * This provider does not cache: every get asks the app component again, and a null answer
     * throws with the message below.
     */
    private static class DependencyProvider implements Provider<SchedulerProvider> {
        DependencyProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public SchedulerProvider get() {
            SchedulerProvider schedulerProvider = component.provideSchedulerProvider();
            Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method");
            return schedulerProvider;
        }

        private final AppComponent component;
    }

    /**
     * Like DependencyProvider, it fetches the ride API from the app component on every get and
     * rejects null.
     */
    private static class RideApiProvider implements Provider<RideApiInterface> {
        RideApiProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RideApiInterface get() {
            RideApiInterface rideApiInterface = component.rideApiInterface();
            Preconditions.checkNotNull(rideApiInterface, "Cannot return null from a non-@Nullable component method");
            return rideApiInterface;
        }

        private final AppComponent component;
    }

    public static final class PromotionComponentBuilder {
        private PromotionComponentBuilder() {
        }

        public PromotionComponentBuilder setModule(PromotionModule module) {
            // Null is rejected when set, so build only has to catch setters that were never
            // called.
            if (module == null) {
                throw new NullPointerException();
            }
            this.promotionModule = module;
            return this;
        }

        public PromotionComponentBuilder setAppComponent(AppComponent component) {
            if (component == null) {
                throw new NullPointerException();
            }
            this.appComponent = component;
            return this;
        }

        public PromotionComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // its setter was skipped.
            Preconditions.checkBuilderRequirement(promotionModule, PromotionModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPromotionComponent(this.promotionModule, this.appComponent);
        }

        private PromotionModule promotionModule;
        private AppComponent appComponent;
    }
}
