/*
 * Builds a new OrderHistoryRepository on every get() call from the Context stored in
 * OrderViewModule and a FoodApiInterface from its provider.
 */
package com.rennevio.driver.di2;

import com.rennevio.driver.repository.OrderHistoryRepository;
import com.rennevio.driver.retrofit.FoodApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDataSourceFactory implements Factory<OrderHistoryRepository> {
  private final OrderViewModule module;

  private final Provider<FoodApiInterface> foodApiProvider;

  public OrderDataSourceFactory(
          OrderViewModule module,
      Provider<FoodApiInterface> foodApiProvider) {
    this.module = module;
    this.foodApiProvider = foodApiProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    // The Context comes from the module's package-private field as it stands when get() runs.
    OrderHistoryRepository repository = new OrderHistoryRepository(module.context, foodApiProvider.get());
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
