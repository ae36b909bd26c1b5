/*
 * Dagger factory for CreateUserUseCaseImpl, which needs three dependencies: a user repository, a
 * deep link repository and a local storage repository. Each arrives through its own provider and
 * is read only when get runs. All three are then passed to newInstance in one fixed order.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.domain.repository.DeepLinkRepository;
import com.elrilin.lips.domain.repository.LocalStorageRepository;
import com.elrilin.lips.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateUserUseCaseImpl_Factory implements Factory<CreateUserUseCaseImpl> {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private Provider<LocalStorageRepository> localStorageRepositoryProvider;

  // Parameters keep the order user, deep link, local storage, as in create, newInstance and the
  // use case constructor. Because the three types differ, passing them in the wrong order fails at
  // compile time instead of miswiring.
  public CreateUserUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.localStorageRepositoryProvider = localStorageRepositoryProvider;
  }

  public static CreateUserUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LocalStorageRepository> localStorageRepositoryProvider) {
    return new CreateUserUseCaseImpl_Factory(userRepositoryProvider, deepLinkRepositoryProvider,
        localStorageRepositoryProvider);
  }

  // Reads each provider once per call, left to right, and builds a new use case from the three
  // results.
  @Override
  public CreateUserUseCaseImpl get() {
    return newInstance(userRepositoryProvider.get(), deepLinkRepositoryProvider.get(), localStorageRepositoryProvider.get());
  }

  // Direct construction path for callers that already hold all three repositories; no provider is
  // involved.
  public static CreateUserUseCaseImpl newInstance(UserRepository userRepository,
      DeepLinkRepository deepLinkRepository, LocalStorageRepository localStorageRepository) {
    return new CreateUserUseCaseImpl(userRepository, deepLinkRepository, localStorageRepository);
  }
}
