/*
 * Creates a PaymentHistoryDataSource from the module's activity and the ride API from the app
 * component. Every get builds a new instance; the component's DoubleCheck wrapper keeps one per
 * component.
 */
package com.rennevio.driver.activity.paymenthistory.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.paymenthistory.presenter.PaymentHistoryDataSource;
import com.rennevio.driver.retrofit.RideApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentHistoryRepositoryFactory implements Factory<PaymentHistoryDataSource> {
    private final PaymentHistoryModule module;
    private final Provider<RideApiInterface> rideApiProvider;

    public PaymentHistoryRepositoryFactory(PaymentHistoryModule module, Provider<RideApiInterface> rideApiProvider) {
        this.module = module;
        this.rideApiProvider = rideApiProvider;
    }

    @Override
    public PaymentHistoryDataSource get() {
        PaymentHistoryModule instance = this.module;
        // The API is fetched on each call, and the app-component provider throws if it is null.
        RideApiInterface rideApi = this.rideApiProvider.get();
        PaymentHistoryDataSource repository = new PaymentHistoryDataSource(instance.activity, rideApi);
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
