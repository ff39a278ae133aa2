/*
 * Builds a DuePaymentRepository from the module's activity and the two API interfaces, which it
 * reads from its providers each time get runs.
 */
package com.rennevio.driver.activity.duepayment.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.duepayment.payment.DuePaymentRepository;
import com.rennevio.driver.retrofit.RideApiInterface;
import com.rennevio.driver.retrofit.RennevioPayApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RepositoryFactory implements
        Factory<DuePaymentRepository> {
    private final ActivityModule module;

    private final Provider<RideApiInterface> rideApiProvider;

    private final Provider<RennevioPayApiInterface> rennevioPayApiProvider;

    public RepositoryFactory(ActivityModule module0, Provider<RideApiInterface> rideApiProvider0,
                             Provider<RennevioPayApiInterface> rennevioPayApiProvider0) {
        module = module0;

        rideApiProvider = rideApiProvider0;

        rennevioPayApiProvider = rennevioPayApiProvider0;

    }

    @Override
    public final DuePaymentRepository get() {
        // The providers are read when get runs, not at construction, so the API objects come from
        // AppComponent only when the repository is first needed; with DoubleCheck around this
        // factory, that happens once per component.
        RideApiInterface rideApi = rideApiProvider.get();
        RennevioPayApiInterface rennevioPayApi = rennevioPayApiProvider.get();
        DuePaymentRepository provided = new DuePaymentRepository(module.activity, rideApi, rennevioPayApi);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
