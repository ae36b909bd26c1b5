/*
 * Builds UserGridMovieViewModel from a provider of GetUserMoviePostListUseCase. create() just
 * wraps the provider in a new factory. Each get() asks the provider for a use case and hands it to
 * newInstance(), which calls the constructor, so every call yields a new view model.
 */
package com.elrilin.lips.presentation.user.movie;

import com.elrilin.lips.domain.usecase.user.GetUserMoviePostListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserGridMovieViewModel_Factory implements Factory<UserGridMovieViewModel> {
  private Provider<GetUserMoviePostListUseCase> getUserMoviePostListUseCaseProvider;

  public UserGridMovieViewModel_Factory(
      Provider<GetUserMoviePostListUseCase> getUserMoviePostListUseCaseProvider) {
    this.getUserMoviePostListUseCaseProvider = getUserMoviePostListUseCaseProvider;
  }

  public static UserGridMovieViewModel_Factory create(
      Provider<GetUserMoviePostListUseCase> getUserMoviePostListUseCaseProvider) {
    return new UserGridMovieViewModel_Factory(getUserMoviePostListUseCaseProvider);
  }

  @Override
  public UserGridMovieViewModel get() {
    // The use case is fetched on each call, so whether instances share it depends on the
    // provider's scope.
    return newInstance(getUserMoviePostListUseCaseProvider.get());
  }

  public static UserGridMovieViewModel newInstance(
      GetUserMoviePostListUseCase getUserMoviePostListUseCase) {
    return new UserGridMovieViewModel(getUserMoviePostListUseCase);
  }
}
