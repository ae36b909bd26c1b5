/*
 * Supplies ToggleWatchUserUseCaseImpl objects, each built by newInstance around the
 * UserRelationRepository that the stored provider returns when get is called. Because the provider
 * is resolved lazily, the repository is not requested until a use case is needed.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.UserRelationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToggleWatchUserUseCaseImpl_Factory implements Factory<ToggleWatchUserUseCaseImpl> {
  private Provider<UserRelationRepository> repositoryProvider;

  public ToggleWatchUserUseCaseImpl_Factory(Provider<UserRelationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ToggleWatchUserUseCaseImpl_Factory create(
      Provider<UserRelationRepository> repositoryProvider) {
    return new ToggleWatchUserUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public ToggleWatchUserUseCaseImpl get() {
    // Runs once per request for a use case; each call constructs a new one.
    return newInstance(repositoryProvider.get());
  }

  public static ToggleWatchUserUseCaseImpl newInstance(UserRelationRepository repository) {
    return new ToggleWatchUserUseCaseImpl(repository);
  }
}
