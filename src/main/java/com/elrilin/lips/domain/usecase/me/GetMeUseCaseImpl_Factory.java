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
public final class GetMeUseCaseImpl_Factory implements Factory<GetMeUseCaseImpl> {
  private Provider<MeRepository> repositoryProvider;

  @Override
  public GetMeUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets callers construct one directly, without a provider.
   */
  public static GetMeUseCaseImpl newInstance(MeRepository repository) {
    return new GetMeUseCaseImpl(repository);
  }
}
