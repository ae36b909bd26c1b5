/*
 * Supplies DeleteMuteUserUseCaseImpl objects to Dagger. The factory keeps a MuteUserRepository
 * provider, fetches the repository each time get() is called and builds a new use case around it
 * with newInstance.
 */
package com.elrilin.lips.domain.usecase.mute;

import com.elrilin.lips.domain.repository.MuteUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteMuteUserUseCaseImpl_Factory implements Factory<DeleteMuteUserUseCaseImpl> {
  private Provider<MuteUserRepository> repositoryProvider;

  public DeleteMuteUserUseCaseImpl_Factory(Provider<MuteUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMuteUserUseCaseImpl get() {
    // The provider is called on every request, so two get() calls yield two use cases. Whether
    // they share a repository depends on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteMuteUserUseCaseImpl_Factory create(
      Provider<MuteUserRepository> repositoryProvider) {
    return new DeleteMuteUserUseCaseImpl_Factory(repositoryProvider);
  }

  public static DeleteMuteUserUseCaseImpl newInstance(MuteUserRepository repository) {
    return new DeleteMuteUserUseCaseImpl(repository);
  }
}
