/*
 * Supplies GetMeUseCaseImpl objects to Dagger from a MeRepository provider that is stored at
 * construction. get() resolves the repository and passes it to newInstance, and each call yields a
 * new use case.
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
public final class GetMeUseCaseImpl_Factory implements Factory<GetMeUseCaseImpl> {
  private Provider<MeRepository> repositoryProvider;

  public GetMeUseCaseImpl_Factory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMeUseCaseImpl get() {
    // The provider is queried on every call, not once at construction, so the repository is not
    // created until a use case is first requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetMeUseCaseImpl_Factory create(Provider<MeRepository> repositoryProvider) {
    return new GetMeUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetMeUseCaseImpl newInstance(MeRepository repository) {
    return new GetMeUseCaseImpl(repository);
  }
}
