/*
 * Supplies DeactivateUserUseCaseImpl to Dagger. A DeactivationRepository provider is captured by
 * create or the constructor, and get reads it and builds the use case through newInstance.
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
public final class DeactivateUserUseCaseImpl_Factory implements Factory<DeactivateUserUseCaseImpl> {
  // Kept unread until get is called, so the repository is resolved per request and not when the
  // factory is made.
  private Provider<DeactivationRepository> repositoryProvider;

  public DeactivateUserUseCaseImpl_Factory(Provider<DeactivationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DeactivateUserUseCaseImpl_Factory create(
      Provider<DeactivationRepository> repositoryProvider) {
    return new DeactivateUserUseCaseImpl_Factory(repositoryProvider);
  }

  // Always returns a fresh use case, since newInstance calls the constructor directly.
  @Override
  public DeactivateUserUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeactivateUserUseCaseImpl newInstance(DeactivationRepository repository) {
    return new DeactivateUserUseCaseImpl(repository);
  }
}
