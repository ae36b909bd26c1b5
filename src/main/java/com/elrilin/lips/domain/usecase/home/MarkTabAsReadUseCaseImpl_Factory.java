/*
 * Lets Dagger build MarkTabAsReadUseCaseImpl from a HomeTabRepository provider, the same
 * repository type that GetTabsUseCaseImpl is built from.
 */
package com.elrilin.lips.domain.usecase.home;

import com.elrilin.lips.domain.repository.HomeTabRepository;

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
public final class MarkTabAsReadUseCaseImpl_Factory implements Factory<MarkTabAsReadUseCaseImpl> {
  private final Provider<HomeTabRepository> homeTabRepositoryProvider;

  public MarkTabAsReadUseCaseImpl_Factory(Provider<HomeTabRepository> homeTabRepositoryProvider) {
    this.homeTabRepositoryProvider = homeTabRepositoryProvider;
  }

  // Resolves the repository and constructs a new use case on every call; nothing is kept between
  // calls.
  @Override
  public MarkTabAsReadUseCaseImpl get() {
    return newInstance(homeTabRepositoryProvider.get());
  }

  public static MarkTabAsReadUseCaseImpl newInstance(HomeTabRepository homeTabRepository) {
    return new MarkTabAsReadUseCaseImpl(homeTabRepository);
  }
}
