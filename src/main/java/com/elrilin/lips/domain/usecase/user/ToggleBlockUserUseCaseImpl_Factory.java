/*
 * Supplies ToggleBlockUserUseCaseImpl objects from a provider of UserRelationRepository. create
 * stores the provider, get resolves it on demand, and newInstance performs the construction, so
 * callers already holding a repository can skip the provider entirely.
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
public final class ToggleBlockUserUseCaseImpl_Factory implements Factory<ToggleBlockUserUseCaseImpl> {
  private Provider<UserRelationRepository> repositoryProvider;

  public ToggleBlockUserUseCaseImpl_Factory(Provider<UserRelationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ToggleBlockUserUseCaseImpl_Factory create(
      Provider<UserRelationRepository> repositoryProvider) {
    return new ToggleBlockUserUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public ToggleBlockUserUseCaseImpl get() {
    // Whether successive calls share one repository depends only on how the provider is bound; the
    // use case itself is always new.
    return newInstance(repositoryProvider.get());
  }

  public static ToggleBlockUserUseCaseImpl newInstance(UserRelationRepository repository) {
    return new ToggleBlockUserUseCaseImpl(repository);
  }
}
