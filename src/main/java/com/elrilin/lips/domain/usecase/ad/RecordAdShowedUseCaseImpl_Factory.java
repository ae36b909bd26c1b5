/*
 * Supplies RecordAdShowedUseCaseImpl objects for Dagger, each built with the
 * UserAdFrequencyRepository its provider returns when requested.
 */
package com.elrilin.lips.domain.usecase.ad;

import com.elrilin.lips.domain.repository.UserAdFrequencyRepository;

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
public final class RecordAdShowedUseCaseImpl_Factory implements Factory<RecordAdShowedUseCaseImpl> {
  // This is the same repository type the splash interstitial factory takes. Whether the two share
  // a single repository depends on its binding, not on these factories.
  private final Provider<UserAdFrequencyRepository> userAdFrequencyRepositoryProvider;

  public RecordAdShowedUseCaseImpl_Factory(
      Provider<UserAdFrequencyRepository> userAdFrequencyRepositoryProvider) {
    this.userAdFrequencyRepositoryProvider = userAdFrequencyRepositoryProvider;
  }

  @Override
  public RecordAdShowedUseCaseImpl get() {
    return newInstance(userAdFrequencyRepositoryProvider.get());
  }

  public static RecordAdShowedUseCaseImpl newInstance(
      UserAdFrequencyRepository userAdFrequencyRepository) {
    // Constructs the use case directly, with no null check and no caching.
    return new RecordAdShowedUseCaseImpl(userAdFrequencyRepository);
  }
}
