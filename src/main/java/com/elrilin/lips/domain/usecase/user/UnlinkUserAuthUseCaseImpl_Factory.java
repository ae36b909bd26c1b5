/*
 * Supplies UnlinkUserAuthUseCaseImpl objects, which need two dependencies: a UserAuthRepository
 * and a MeRepository, each behind its own provider. Both providers are stored by create or the
 * constructor and resolved together in get. They are then passed to newInstance in the
 * constructor's parameter order.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.MeRepository;
import com.elrilin.lips.domain.repository.UserAuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnlinkUserAuthUseCaseImpl_Factory implements Factory<UnlinkUserAuthUseCaseImpl> {
  private Provider<UserAuthRepository> userAuthRepositoryProvider;

  private Provider<MeRepository> meRepositoryProvider;

  public UnlinkUserAuthUseCaseImpl_Factory(Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public static UnlinkUserAuthUseCaseImpl_Factory create(
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider) {
    return new UnlinkUserAuthUseCaseImpl_Factory(userAuthRepositoryProvider, meRepositoryProvider);
  }

  @Override
  public UnlinkUserAuthUseCaseImpl get() {
    // Both providers are resolved on every call, the auth repository first. The two parameter
    // types differ, so swapping the argument order would not compile.
    return newInstance(userAuthRepositoryProvider.get(), meRepositoryProvider.get());
  }

  public static UnlinkUserAuthUseCaseImpl newInstance(UserAuthRepository userAuthRepository,
      MeRepository meRepository) {
    return new UnlinkUserAuthUseCaseImpl(userAuthRepository, meRepository);
  }
}
