/*
 * Creates AddMuteUserUseCaseImpl objects for Dagger from a MuteUserRepository provider. The
 * provider is only stored at construction, and get() pulls a repository from it and passes it to
 * newInstance.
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
public final class AddMuteUserUseCaseImpl_Factory implements Factory<AddMuteUserUseCaseImpl> {
  private Provider<MuteUserRepository> repositoryProvider;

  public AddMuteUserUseCaseImpl_Factory(Provider<MuteUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMuteUserUseCaseImpl get() {
    // Resolving the repository here rather than in the constructor means no repository is built
    // until a use case is actually requested. Every call also produces a distinct object.
    return newInstance(repositoryProvider.get());
  }

  public static AddMuteUserUseCaseImpl_Factory create(
      Provider<MuteUserRepository> repositoryProvider) {
    return new AddMuteUserUseCaseImpl_Factory(repositoryProvider);
  }

  public static AddMuteUserUseCaseImpl newInstance(MuteUserRepository repository) {
    return new AddMuteUserUseCaseImpl(repository);
  }
}
