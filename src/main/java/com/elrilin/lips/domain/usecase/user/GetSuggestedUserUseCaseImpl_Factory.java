/*
 * Supplies GetSuggestedUserUseCaseImpl to Dagger. A SuggestedUserRepository provider stored at
 * creation is read on every get, and the repository is forwarded to newInstance.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.SuggestedUserRepository;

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
public final class GetSuggestedUserUseCaseImpl_Factory implements Factory<GetSuggestedUserUseCaseImpl> {
  // Read only in get, so the repository is not resolved until a use case is requested.
  private Provider<SuggestedUserRepository> repositoryProvider;

  public GetSuggestedUserUseCaseImpl_Factory(Provider<SuggestedUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetSuggestedUserUseCaseImpl_Factory create(
      Provider<SuggestedUserRepository> repositoryProvider) {
    return new GetSuggestedUserUseCaseImpl_Factory(repositoryProvider);
  }

  // Builds a fresh use case on each call; the factory stores no instance of its own.
  @Override
  public GetSuggestedUserUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSuggestedUserUseCaseImpl newInstance(SuggestedUserRepository repository) {
    return new GetSuggestedUserUseCaseImpl(repository);
  }
}
