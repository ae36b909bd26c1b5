/*
 * Builds GetMuteUserEventUseCaseImpl objects for Dagger, each wrapping a MuteUserRepository
 * fetched from the stored provider when get() runs.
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
public final class GetMuteUserEventUseCaseImpl_Factory implements Factory<GetMuteUserEventUseCaseImpl> {
  private Provider<MuteUserRepository> repositoryProvider;

  /**
   * Construction only records the provider, so creating this factory does not create a repository.
   */
  public GetMuteUserEventUseCaseImpl_Factory(Provider<MuteUserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMuteUserEventUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMuteUserEventUseCaseImpl newInstance(MuteUserRepository repository) {
    return new GetMuteUserEventUseCaseImpl(repository);
  }
}
