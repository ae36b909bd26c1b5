/*
 * Dagger factory for BrandsViewModel that holds providers for the GetBrandUsersUseCase and the
 * GetBrandsUseCase. create wraps the two providers, and get reads both and hands them to
 * newInstance, which calls the constructor in that same argument order.
 */
package com.elrilin.lips.presentation.brand;

import com.elrilin.lips.domain.usecase.brand.GetBrandUsersUseCase;
import com.elrilin.lips.domain.usecase.brand.GetBrandsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandsViewModel_Factory implements Factory<BrandsViewModel> {
  private Provider<GetBrandUsersUseCase> getBrandUsersProvider;

  private Provider<GetBrandsUseCase> getBrandsProvider;

  public BrandsViewModel_Factory(Provider<GetBrandUsersUseCase> getBrandUsersProvider,
      Provider<GetBrandsUseCase> getBrandsProvider) {
    this.getBrandUsersProvider = getBrandUsersProvider;
    this.getBrandsProvider = getBrandsProvider;
  }

  @Override
  public BrandsViewModel get() {
    // Both providers are queried on every call, so each get returns a newly built view model.
    return newInstance(getBrandUsersProvider.get(), getBrandsProvider.get());
  }

  public static BrandsViewModel_Factory create(
      Provider<GetBrandUsersUseCase> getBrandUsersProvider,
      Provider<GetBrandsUseCase> getBrandsProvider) {
    return new BrandsViewModel_Factory(getBrandUsersProvider, getBrandsProvider);
  }

  /**
   * Static, so code that already has both use cases can construct the view model directly.
   */
  public static BrandsViewModel newInstance(GetBrandUsersUseCase getBrandUsersUseCase,
      GetBrandsUseCase getBrandsUseCase) {
    return new BrandsViewModel(getBrandUsersUseCase, getBrandsUseCase);
  }
}
