/*
 * Creates UpdateEmailUseCaseImpl objects for Dagger by pulling a MeRepository from the stored
 * provider and handing it to newInstance.
 */
package com.elrilin.lips.domain.usecase.me;

import com.elrilin.lips.domain.repository.MeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateEmailUseCaseImpl_Factory implements Factory<UpdateEmailUseCaseImpl> {
  private Provider<MeRepository> repositoryProvider;

  public UpdateEmailUseCaseImpl_Factory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateEmailUseCaseImpl get() {
    // Each call fetches the repository again and returns a separate use case; the factory itself
    // caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateEmailUseCaseImpl newInstance(MeRepository repository) {
    return new UpdateEmailUseCaseImpl(repository);
  }
}
