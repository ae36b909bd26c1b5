/*
 * Provides GetPointMissionsUseCaseImpl to Dagger by resolving a HomeRepository from the stored
 * provider in get() and passing it to newInstance.
 */
package com.elrilin.lips.domain.usecase.home;

import com.elrilin.lips.domain.repository.HomeRepository;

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
public final class GetPointMissionsUseCaseImpl_Factory implements Factory<GetPointMissionsUseCaseImpl> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  // Only stores the provider and resolves nothing until get() runs, so building the factory does
  // not build the repository.
  public GetPointMissionsUseCaseImpl_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetPointMissionsUseCaseImpl get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetPointMissionsUseCaseImpl newInstance(HomeRepository homeRepository) {
    return new GetPointMissionsUseCaseImpl(homeRepository);
  }
}
