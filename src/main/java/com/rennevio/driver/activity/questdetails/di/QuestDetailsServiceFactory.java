/*
 * Builds a QuestDetailsService from the module's activity and the API interface taken from
 * apiProvider. Each get makes a new service and asks the provider for the API again, and
 * memoization is left to the component's DoubleCheck wrapper.
 */
package com.rennevio.driver.activity.questdetails.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.questdetails.mvp.QuestDetailsService;
import com.rennevio.driver.retrofit.RideApiInterface;

public final class QuestDetailsServiceFactory
    implements dagger.internal.Factory<QuestDetailsService>
{
    private final QuestDetailsModule module;

    private final javax.inject.Provider<RideApiInterface> apiProvider;

    public QuestDetailsServiceFactory(final QuestDetailsModule module, final javax.inject.Provider<RideApiInterface> apiProvider)
    {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public QuestDetailsService get()
    {
        QuestDetailsModule module = this.module;
        RideApiInterface api = apiProvider.get();
        QuestDetailsService service = new QuestDetailsService(module.activity, api);
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
