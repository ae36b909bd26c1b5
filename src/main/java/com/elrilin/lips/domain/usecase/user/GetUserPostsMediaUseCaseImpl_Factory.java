/*
 * Dagger factory for GetUserPostsMediaUseCaseImpl. It reads a UserPostMediaRepository from the
 * held provider on each get and constructs the use case via newInstance.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.UserPostMediaRepository;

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
public final class GetUserPostsMediaUseCaseImpl_Factory implements Factory<GetUserPostsMediaUseCaseImpl> {
  // Resolved lazily in get, so creating the factory does not touch the media repository.
  private Provider<UserPostMediaRepository> repositoryProvider;

  public GetUserPostsMediaUseCaseImpl_Factory(
      Provider<UserPostMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static GetUserPostsMediaUseCaseImpl_Factory create(
      Provider<UserPostMediaRepository> repositoryProvider) {
    return new GetUserPostsMediaUseCaseImpl_Factory(repositoryProvider);
  }

  // Returns a newly constructed use case on every call.
  @Override
  public GetUserPostsMediaUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserPostsMediaUseCaseImpl newInstance(UserPostMediaRepository repository) {
    return new GetUserPostsMediaUseCaseImpl(repository);
  }
}
