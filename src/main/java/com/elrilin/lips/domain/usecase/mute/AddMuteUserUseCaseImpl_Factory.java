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

  @Override
  public AddMuteUserUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddMuteUserUseCaseImpl newInstance(MuteUserRepository repository) {
    return new AddMuteUserUseCaseImpl(repository);
  }
}
