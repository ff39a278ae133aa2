/*
 * Builds a QuestDetailsPresenter from the module's activity, a SchedulerProvider and a
 * QuestDetailsService, taking both from the providers given at construction.
 */
package com.rennevio.driver.activity.questdetails.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsPresenter;
import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsService;
import com.rennevio.driver.scheduler.SchedulerProvider;

public final class QuestDetailsPresenterFactory
    implements dagger.internal.Factory<QuestDetailsPresenter>
{
    private final QuestDetailsModule module;

    private final javax.inject.Provider<SchedulerProvider> schedulersProvider;

    private final javax.inject.Provider<QuestDetailsService> serviceProvider;

    public QuestDetailsPresenterFactory(final QuestDetailsModule module, final javax.inject.Provider<SchedulerProvider> schedulersProvider, final javax.inject.Provider<QuestDetailsService> serviceProvider)
    {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public QuestDetailsPresenter get()
    {
        QuestDetailsModule module = this.module;
        // Both dependencies are resolved on each call; whether they are shared depends only on the
        // providers passed in.
        SchedulerProvider schedulers = schedulersProvider.get();
        QuestDetailsService service = serviceProvider.get();
        // Every get creates a new presenter with its own new CompositeDisposable; the single
        // presenter per component comes from the DoubleCheck wrapper in
        // DaggerQuestDetailsComponent, not from this factory.
        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        QuestDetailsPresenter presenter = new QuestDetailsPresenter(module.activity, schedulers, service, disposables);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
