/*
 * Supplies GetMutingUsersUseCaseImpl objects to Dagger from a MuteUserRepository provider. create
 * builds the factory through the implicit no-argument constructor and then sets the provider
 * field, which get() reads on every call.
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
public final class GetMutingUsersUseCaseImpl_Factory implements Factory<GetMutingUsersUseCaseImpl> {
  private Provider<MuteUserRepository> repositoryProvider;

  /**
   * The provider is assigned after construction, so create must be used before get(). Otherwise
   * repositoryProvider is null and get() throws NullPointerException.
   */
  public static GetMutingUsersUseCaseImpl_Factory create(
      Provider<MuteUserRepository> repositoryProvider) {
    GetMutingUsersUseCaseImpl_Factory factory = new GetMutingUsersUseCaseImpl_Factory();
    factory.repositoryProvider = repositoryProvider;
    return factory;
  }

  /**
   * Fetches the repository on each call and wraps it in a new use case through newInstance.
   */
  @Override
  public GetMutingUsersUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMutingUsersUseCaseImpl newInstance(MuteUserRepository repository) {
    return new GetMutingUsersUseCaseImpl(repository);
  }
}
