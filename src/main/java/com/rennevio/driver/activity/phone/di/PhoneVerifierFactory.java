/*
 * Provider that asks its ride API provider for a RideApiInterface on each get and passes it to
 * PhoneModule.provideVerifier.
 */
package com.rennevio.driver.activity.phone.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.phone.viewmodel.PhoneVerifier;
import com.rennevio.driver.retrofit.RideApiInterface;

public final class PhoneVerifierFactory implements dagger.internal.Factory {
    private final PhoneModule module;
    private final javax.inject.Provider<RideApiInterface> rideApiProvider;

    public PhoneVerifierFactory(PhoneModule module, javax.inject.Provider <RideApiInterface> rideApiProvider) {
        this.module = module;
        this.rideApiProvider = rideApiProvider;
    }

    @Override
    public PhoneVerifier get() {
        PhoneVerifier verifier = this.module.provideVerifier(this.rideApiProvider.get());
        // A null verifier from the module ends in a NullPointerException instead of being
        // returned.
        Preconditions.checkNotNull(verifier, "Cannot return null from a non-@Nullable @Provides method");
        return verifier;
    }
}
