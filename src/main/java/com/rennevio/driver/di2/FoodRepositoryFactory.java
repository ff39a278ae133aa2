/*
 * Builds a new EarningRepository on every get() call from the Context stored in ContextModule and
 * a FoodApiInterface from its provider.
 */
package com.rennevio.driver.di2;

import com.rennevio.driver.repository.EarningRepository;
import com.rennevio.driver.retrofit.FoodApiInterface;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FoodRepositoryFactory implements Factory<EarningRepository> {
  private final ContextModule module;

  private final Provider<FoodApiInterface> foodApiProvider;

  public FoodRepositoryFactory(ContextModule module,
      Provider<FoodApiInterface> foodApiProvider) {
    this.module = module;
    this.foodApiProvider = foodApiProvider;
  }

  @Override
  public EarningRepository get() {
    // module.context is read at call time, so the module must already hold the Context the
    // repository should use.
    EarningRepository repository = new EarningRepository(module.context, foodApiProvider.get());
    dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
