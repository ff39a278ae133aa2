/*
 * Turns PasswordModule.provideDataSource into a provider. Every get takes an API instance from
 * apiProvider and asks the module for a new data source. It keeps no cache of its own;
 * DaggerPasswordComponent adds one with DoubleCheck.
 */
package com.rennevio.driver.activity.password.di;

import dagger.internal.Preconditions;
import com.rennevio.driver.activity.password.viewmodel.PasswordDataSource;
import com.rennevio.driver.retrofit.RideApiInterface;

public final class PasswordModule_ProvideDataSourceFactory implements dagger.internal.Factory<PasswordDataSource> {
  private final PasswordModule module;

  private final javax.inject.Provider<RideApiInterface> apiProvider;

  public PasswordModule_ProvideDataSourceFactory(PasswordModule module, javax.inject.Provider<RideApiInterface> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PasswordDataSource get() {
    PasswordDataSource dataSource = module.provideDataSource(apiProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
