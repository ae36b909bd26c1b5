/*
 * Dagger factory for DeleteFavoriteBrandUseCaseImpl. On each get it pulls a UserRepository from
 * the stored provider and passes it to newInstance, which only calls the constructor.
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
public final class DeleteFavoriteBrandUseCaseImpl_Factory implements Factory<DeleteFavoriteBrandUseCaseImpl> {
  // The single dependency source for get; it is assigned once in the constructor.
  private Provider<UserRepository> repositoryProvider;

  public DeleteFavoriteBrandUseCaseImpl_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DeleteFavoriteBrandUseCaseImpl_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new DeleteFavoriteBrandUseCaseImpl_Factory(repositoryProvider);
  }

  // No caching takes place here, so two calls give two separate use case objects.
  @Override
  public DeleteFavoriteBrandUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteFavoriteBrandUseCaseImpl newInstance(UserRepository repository) {
    return new DeleteFavoriteBrandUseCaseImpl(repository);
  }
}
