/*
 * Provides PinUserPostUseCaseImpl to Dagger. A UserPostRepository provider captured at creation is
 * read on every get, and the repository is forwarded through newInstance to the constructor.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.UserPostRepository;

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
public final class PinUserPostUseCaseImpl_Factory implements Factory<PinUserPostUseCaseImpl> {
  // Assigned once in the constructor and read only in get.
  private Provider<UserPostRepository> repositoryProvider;

  public PinUserPostUseCaseImpl_Factory(Provider<UserPostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PinUserPostUseCaseImpl_Factory create(
      Provider<UserPostRepository> repositoryProvider) {
    return new PinUserPostUseCaseImpl_Factory(repositoryProvider);
  }

  // Each call returns a new use case object; the provider alone decides whether the repository is
  // shared.
  @Override
  public PinUserPostUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PinUserPostUseCaseImpl newInstance(UserPostRepository repository) {
    return new PinUserPostUseCaseImpl(repository);
  }
}
