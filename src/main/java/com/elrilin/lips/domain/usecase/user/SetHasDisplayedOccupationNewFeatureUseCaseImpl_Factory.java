/*
 * Supplies SetHasDisplayedOccupationNewFeatureUseCaseImpl objects from a provider of
 * LocalStorageRepository. The provider is stored by the constructor or create and is resolved only
 * when get runs, so the repository need not exist until a use case is first requested. newInstance
 * is the construction step that get uses.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.LocalStorageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetHasDisplayedOccupationNewFeatureUseCaseImpl_Factory implements Factory<SetHasDisplayedOccupationNewFeatureUseCaseImpl> {
  private Provider<LocalStorageRepository> repositoryProvider;

  public SetHasDisplayedOccupationNewFeatureUseCaseImpl_Factory(
      Provider<LocalStorageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SetHasDisplayedOccupationNewFeatureUseCaseImpl_Factory create(
      Provider<LocalStorageRepository> repositoryProvider) {
    return new SetHasDisplayedOccupationNewFeatureUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public SetHasDisplayedOccupationNewFeatureUseCaseImpl get() {
    // Each call constructs a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static SetHasDisplayedOccupationNewFeatureUseCaseImpl newInstance(
      LocalStorageRepository repository) {
    return new SetHasDisplayedOccupationNewFeatureUseCaseImpl(repository);
  }
}
