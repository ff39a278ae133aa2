/*
 * Wires the earning-details screen together. The builder takes an EarningDetailsModule and the
 * app-wide AppComponent, the constructor chains factories into providers, and the two inject
 * methods hand a view to a fragment or a presenter to a view. The view, repository and presenter
 * providers are wrapped in DoubleCheck, so each object is created at most once per component and
 * reused by later calls. The scheduler and API providers ask appComponent again on every get.
 * Injecting a fragment constructs an EarningDetailsView, and that view's own constructor builds a
 * second component to inject its presenter.
 */
package com.rennevio.driver.earningdetails.di3;

import dagger.internal.Preconditions;
import com.rennevio.driver.di.component.AppComponent;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.earningdetails2.EarningDetailsFragment;
import com.rennevio.driver.earningdetails2.EarningDetailsFragmentMembersInjector;
import com.rennevio.driver.earningdetails.presenter.EarningDetailsPresenter;
import com.rennevio.driver.earningdetails.presenter.EarningDetailsRepository;
import com.rennevio.driver.earningdetails.presenter.EarningDetailsView;
import com.rennevio.driver.earningdetails.presenter.EarningDetailsViewMembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEarningDetailsComponent implements EarningDetailsComponent {
  // Despite its name, this supplies a SchedulerProvider from appComponent.provideSchedulerProvider.
  private Provider<SchedulerProvider> schedulersProvider;

  private Provider<RideApiInterface> rideApiProvider;

  private Provider<EarningDetailsRepository> repositoryProvider;

  private Provider<EarningDetailsPresenter> presenterProvider;

  private Provider<EarningDetailsView> viewProvider;

  // The repository provider is built before the presenter provider because the presenter factory
  // takes it as a dependency. Both factories read the same module instance.
  DaggerEarningDetailsComponent(EarningDetailsModule earningDetailsModuleParam, AppComponent appComponentParam) {

    this.viewProvider = DoubleCheck.provider(new EarningDetailsViewFactory(earningDetailsModuleParam));
    this.schedulersProvider = new PreferencesProvider(appComponentParam);
    this.rideApiProvider = new RideApiProvider(appComponentParam);
    this.repositoryProvider = DoubleCheck.provider(new EarningDetailsRepositoryFactory(earningDetailsModuleParam, rideApiProvider));
    this.presenterProvider = DoubleCheck.provider(new EarningDetailsPresenterFactory(earningDetailsModuleParam, schedulersProvider, repositoryProvider));
  }

  public static EarningDetailsComponentBuilder builder() {
    return new EarningDetailsComponentBuilder();
  }

  // The first call creates the view through EarningDetailsViewFactory, and later calls on this
  // component pass that same view.
  public void injectFragment(EarningDetailsFragment fragment) {
    EarningDetailsFragmentMembersInjector.injectView(fragment, viewProvider.get());
  }

  // Gives the view this component's single presenter. The first call creates it, which also builds
  // the repository and a fresh CompositeDisposable.
  public void injectPresenter(EarningDetailsView earningDetailsView) {
    EarningDetailsViewMembersInjector.injectPresenter(earningDetailsView, presenterProvider.get());
  }

  // Forwards to appComponent on each get and throws NullPointerException if it returns null.
  private static final class RideApiProvider implements Provider<RideApiInterface> {
    private final AppComponent appComponent;

    RideApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RideApiInterface get() {
      RideApiInterface provided = appComponent.rideApiInterface();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  private static final class PreferencesProvider implements Provider<SchedulerProvider> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulerProvider get() {
      SchedulerProvider provided = appComponent.provideSchedulerProvider();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  public static final class EarningDetailsComponentBuilder {
    private EarningDetailsModule earningDetailsModule;

    private AppComponent appComponent;

    private EarningDetailsComponentBuilder() {
    }

    /**
     * Both setters reject null at once and return the builder so that calls chain.
     */
    public EarningDetailsComponentBuilder setModule(EarningDetailsModule earningDetailsModule) {
      if (earningDetailsModule == null) {
        throw new NullPointerException();
      }
      this.earningDetailsModule = earningDetailsModule;
      return this;
    }

    public EarningDetailsComponentBuilder setAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, so a component never starts
     * without both parts.
     */
    public EarningDetailsComponent build() {
      Preconditions.checkBuilderRequirement(earningDetailsModule, EarningDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEarningDetailsComponent(earningDetailsModule,  appComponent);
    }
  }
}
