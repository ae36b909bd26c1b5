/*
 * Lets Dagger obtain DeleteFavoriteCategoryUseCaseImpl instances. The only state is the
 * UserRepository provider captured at construction.
 */
package com.elrilin.lips.domain.usecase.favorite_cartegory;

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
public final class DeleteFavoriteCategoryUseCaseImpl_Factory implements Factory<DeleteFavoriteCategoryUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteFavoriteCategoryUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Each call resolves the repository through the provider and then constructs a new use case.
  // This factory keeps no reference to what it returns.
  @Override
  public DeleteFavoriteCategoryUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteFavoriteCategoryUseCaseImpl newInstance(UserRepository userRepository) {
    return new DeleteFavoriteCategoryUseCaseImpl(userRepository);
  }
}
