/*
 * Produces LoadCategoryJackAdUseCaseImpl objects for Dagger from a CategoryJackAdRepository
 * supplied through a provider.
 */
package com.elrilin.lips.domain.usecase.ad;

import com.elrilin.lips.domain.repository.CategoryJackAdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadCategoryJackAdUseCaseImpl_Factory implements Factory<LoadCategoryJackAdUseCaseImpl> {
  // This is the same repository type the fetch-ads factory takes. Whether both receive one shared
  // repository depends on how it is bound, not on this class.
  private final Provider<CategoryJackAdRepository> categoryJackAdRepositoryProvider;

  public LoadCategoryJackAdUseCaseImpl_Factory(
      Provider<CategoryJackAdRepository> categoryJackAdRepositoryProvider) {
    this.categoryJackAdRepositoryProvider = categoryJackAdRepositoryProvider;
  }

  @Override
  public LoadCategoryJackAdUseCaseImpl get() {
    // Each call builds a new use case, since the binding is unscoped.
    return newInstance(categoryJackAdRepositoryProvider.get());
  }

  public static LoadCategoryJackAdUseCaseImpl newInstance(
      CategoryJackAdRepository categoryJackAdRepository) {
    return new LoadCategoryJackAdUseCaseImpl(categoryJackAdRepository);
  }
}
