/*
 * Provides CreateFavoriteBrandUseCaseImpl to Dagger. It holds a UserRepository provider, reads
 * from it whenever get is called, and forwards the result to newInstance for construction.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.UserRepository;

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
public final class CreateFavoriteBrandUseCaseImpl_Factory implements Factory<CreateFavoriteBrandUseCaseImpl> {
  // Set only by the constructor; create is the static route to it.
  private Provider<UserRepository> repositoryProvider;

  public CreateFavoriteBrandUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CreateFavoriteBrandUseCaseImpl_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new CreateFavoriteBrandUseCaseImpl_Factory(repositoryProvider);
  }

  // Builds a new use case on every call. Whether the repository is shared across calls depends
  // only on what the provider returns.
  @Override
  public CreateFavoriteBrandUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateFavoriteBrandUseCaseImpl newInstance(UserRepository repository) {
    return new CreateFavoriteBrandUseCaseImpl(repository);
  }
}
