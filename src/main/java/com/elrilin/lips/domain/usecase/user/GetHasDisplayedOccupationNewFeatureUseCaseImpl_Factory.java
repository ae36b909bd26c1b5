/*
 * Dagger factory for GetHasDisplayedOccupationNewFeatureUseCaseImpl. Its only dependency is a
 * LocalStorageRepository, taken through a provider and read each time get is called, then passed
 * to newInstance.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.LocalStorageRepository;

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
public final class GetHasDisplayedOccupationNewFeatureUseCaseImpl_Factory implements Factory<GetHasDisplayedOccupationNewFeatureUseCaseImpl> {
  // The dependency here is a local storage repository, not the user repository used by most
  // factories in this package.
  private Provider<LocalStorageRepository> repositoryProvider;

  public GetHasDisplayedOccupationNewFeatureUseCaseImpl_Factory(
      Provider<LocalStorageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetHasDisplayedOccupationNewFeatureUseCaseImpl_Factory create(
      Provider<LocalStorageRepository> repositoryProvider) {
    return new GetHasDisplayedOccupationNewFeatureUseCaseImpl_Factory(repositoryProvider);
  }

  // Resolves the repository at call time and builds a new use case, so each call returns a
  // distinct object.
  @Override
  public GetHasDisplayedOccupationNewFeatureUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Calls the constructor directly with the supplied repository and keeps no reference to the
  // result.
  public static GetHasDisplayedOccupationNewFeatureUseCaseImpl newInstance(LocalStorageRepository repository) {
    return new GetHasDisplayedOccupationNewFeatureUseCaseImpl(repository);
  }
}
