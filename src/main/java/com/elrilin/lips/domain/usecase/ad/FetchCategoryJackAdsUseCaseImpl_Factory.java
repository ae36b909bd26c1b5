/*
 * Creates FetchCategoryJackAdsUseCaseImpl objects for Dagger, resolving a CategoryJackAdRepository
 * from its provider on each request.
 */
package com.elrilin.lips.domain.usecase.ad;

import com.elrilin.lips.domain.repository.CategoryJackAdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so this factory keeps no instance between calls, and repeated get() calls
 * return distinct objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchCategoryJackAdsUseCaseImpl_Factory implements Factory<FetchCategoryJackAdsUseCaseImpl> {
  private final Provider<CategoryJackAdRepository> categoryJackAdRepositoryProvider;

  public FetchCategoryJackAdsUseCaseImpl_Factory(
      Provider<CategoryJackAdRepository> categoryJackAdRepositoryProvider) {
    this.categoryJackAdRepositoryProvider = categoryJackAdRepositoryProvider;
  }

  @Override
  public FetchCategoryJackAdsUseCaseImpl get() {
    // The provider is queried only here and never in the constructor, so building the factory does
    // not build the repository.
    return newInstance(categoryJackAdRepositoryProvider.get());
  }

  public static FetchCategoryJackAdsUseCaseImpl newInstance(
      CategoryJackAdRepository categoryJackAdRepository) {
    return new FetchCategoryJackAdsUseCaseImpl(categoryJackAdRepository);
  }
}
