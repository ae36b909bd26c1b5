/*
 * Supplies CreateFavoriteCategoryUseCaseImpl through Dagger's Factory interface, wired to one
 * UserRepository provider.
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
public final class CreateFavoriteCategoryUseCaseImpl_Factory implements Factory<CreateFavoriteCategoryUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CreateFavoriteCategoryUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Pulls the repository from the provider when called rather than in the constructor, so the
  // provider's own binding decides whether instances share a repository. The use case itself is
  // new on every call.
  @Override
  public CreateFavoriteCategoryUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static CreateFavoriteCategoryUseCaseImpl newInstance(UserRepository userRepository) {
    return new CreateFavoriteCategoryUseCaseImpl(userRepository);
  }
}
