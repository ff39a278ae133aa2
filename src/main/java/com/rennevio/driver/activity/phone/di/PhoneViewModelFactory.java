/*
 * Provider that returns a new PhoneViewModel from PhoneModule.provideViewModel on every get, with
 * no caching of its own.
 */
package com.rennevio.driver.activity.phone.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.phone.viewmodel.PhoneViewModel;

public final class PhoneViewModelFactory implements dagger.internal.Factory {
    private final PhoneModule module;

    public PhoneViewModelFactory(PhoneModule module) {
        this.module = module;
    }

    @Override
    public PhoneViewModel get() {
        PhoneViewModel viewModel = this.module.provideViewModel();
        // Turns a null view model into a NullPointerException here.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
