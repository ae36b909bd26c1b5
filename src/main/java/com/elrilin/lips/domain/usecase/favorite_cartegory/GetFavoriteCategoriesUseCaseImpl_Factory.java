/*
 * Creates GetFavoriteCategoriesUseCaseImpl for Dagger: get() resolves the UserRepository from its
 * provider and delegates to newInstance, which only calls the constructor.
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
public final class GetFavoriteCategoriesUseCaseImpl_Factory implements Factory<GetFavoriteCategoriesUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetFavoriteCategoriesUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetFavoriteCategoriesUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  // Static and stateless, so callers that already have the repository can construct the use case
  // without a provider.
  public static GetFavoriteCategoriesUseCaseImpl newInstance(UserRepository userRepository) {
    return new GetFavoriteCategoriesUseCaseImpl(userRepository);
  }
}
