/*
 * Supplies UnpinUserPostUseCaseImpl objects from a provider of UserPostRepository. create or the
 * constructor stores the provider; get resolves it and passes the repository to newInstance, which
 * builds the use case.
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
public final class UnpinUserPostUseCaseImpl_Factory implements Factory<UnpinUserPostUseCaseImpl> {
  private Provider<UserPostRepository> repositoryProvider;

  public UnpinUserPostUseCaseImpl_Factory(Provider<UserPostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UnpinUserPostUseCaseImpl_Factory create(
      Provider<UserPostRepository> repositoryProvider) {
    return new UnpinUserPostUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public UnpinUserPostUseCaseImpl get() {
    // Each call yields a new use case object; sharing of the repository is decided by the provider
    // alone.
    return newInstance(repositoryProvider.get());
  }

  public static UnpinUserPostUseCaseImpl newInstance(UserPostRepository repository) {
    return new UnpinUserPostUseCaseImpl(repository);
  }
}
