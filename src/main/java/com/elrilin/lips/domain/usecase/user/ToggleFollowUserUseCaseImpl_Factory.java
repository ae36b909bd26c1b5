/*
 * Supplies ToggleFollowUserUseCaseImpl objects from a provider of UserRelationRepository. The
 * provider is captured once through create, and every get resolves it and wraps the result in a
 * new use case via newInstance.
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
public final class ToggleFollowUserUseCaseImpl_Factory implements Factory<ToggleFollowUserUseCaseImpl> {
  private Provider<UserRelationRepository> repositoryProvider;

  public ToggleFollowUserUseCaseImpl_Factory(Provider<UserRelationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ToggleFollowUserUseCaseImpl_Factory create(
      Provider<UserRelationRepository> repositoryProvider) {
    return new ToggleFollowUserUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public ToggleFollowUserUseCaseImpl get() {
    // Nothing is cached, so each call returns a distinct use case object.
    return newInstance(repositoryProvider.get());
  }

  public static ToggleFollowUserUseCaseImpl newInstance(UserRelationRepository repository) {
    return new ToggleFollowUserUseCaseImpl(repository);
  }
}
