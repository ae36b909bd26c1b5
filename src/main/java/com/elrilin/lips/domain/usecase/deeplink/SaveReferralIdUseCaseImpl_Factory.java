/*
 * Supplies SaveReferralIdUseCaseImpl to Dagger's object graph. get() asks each held provider for
 * its dependency and passes both to newInstance, which calls the constructor. Nothing is cached
 * here, so every get() call returns a new use case built from whatever the two providers return at
 * that moment.
 */
package com.elrilin.lips.domain.usecase.deeplink;

import com.elrilin.lips.domain.repository.DeepLinkRepository;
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
public final class SaveReferralIdUseCaseImpl_Factory implements Factory<SaveReferralIdUseCaseImpl> {
  // Resolved first in get(), because Java evaluates the constructor arguments left to right.
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SaveReferralIdUseCaseImpl_Factory(Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveReferralIdUseCaseImpl get() {
    return newInstance(deepLinkRepositoryProvider.get(), userRepositoryProvider.get());
  }

  // Static path for callers that already hold both repositories; the argument order must match the
  // constructor's.
  public static SaveReferralIdUseCaseImpl newInstance(DeepLinkRepository deepLinkRepository,
      UserRepository userRepository) {
    return new SaveReferralIdUseCaseImpl(deepLinkRepository, userRepository);
  }
}
