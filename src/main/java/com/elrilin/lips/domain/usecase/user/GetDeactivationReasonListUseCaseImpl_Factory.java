/*
 * Supplies GetDeactivationReasonListUseCaseImpl to Dagger. A DeactivationRepository provider
 * captured at creation is read on every get, and the result reaches the constructor through
 * newInstance.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.DeactivationRepository;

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
public final class GetDeactivationReasonListUseCaseImpl_Factory implements Factory<GetDeactivationReasonListUseCaseImpl> {
  // The only state in the factory; it is assigned once and read only in get.
  private Provider<DeactivationRepository> repositoryProvider;

  public GetDeactivationReasonListUseCaseImpl_Factory(
      Provider<DeactivationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetDeactivationReasonListUseCaseImpl_Factory create(
      Provider<DeactivationRepository> repositoryProvider) {
    return new GetDeactivationReasonListUseCaseImpl_Factory(repositoryProvider);
  }

  // Returns a new use case object on every call; this factory caches nothing.
  @Override
  public GetDeactivationReasonListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Static path that builds the use case from a repository the caller already holds, bypassing the
  // provider.
  public static GetDeactivationReasonListUseCaseImpl newInstance(DeactivationRepository repository) {
    return new GetDeactivationReasonListUseCaseImpl(repository);
  }
}
