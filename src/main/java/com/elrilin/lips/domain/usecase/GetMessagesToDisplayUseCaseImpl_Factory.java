/*
 * Supplies GetMessagesToDisplayUseCaseImpl objects, resolving a HomeRepository from its provider
 * inside get() and handing it to the constructor.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMessagesToDisplayUseCaseImpl_Factory implements Factory<GetMessagesToDisplayUseCaseImpl> {
  private final Provider<HomeRepository> repositoryProvider;

  public GetMessagesToDisplayUseCaseImpl_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * There is no scoping or caching here, so two calls give two distinct use case objects. They may
   * or may not share the repository, depending on its binding.
   */
  @Override
  public GetMessagesToDisplayUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMessagesToDisplayUseCaseImpl newInstance(HomeRepository repository) {
    return new GetMessagesToDisplayUseCaseImpl(repository);
  }
}
