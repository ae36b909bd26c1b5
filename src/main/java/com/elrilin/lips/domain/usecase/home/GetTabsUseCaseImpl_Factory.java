/*
 * Makes GetTabsUseCaseImpl instances for Dagger from a HomeTabRepository provider. get() resolves
 * the repository and constructs a new use case on each call.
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
public final class GetTabsUseCaseImpl_Factory implements Factory<GetTabsUseCaseImpl> {
  private final Provider<HomeTabRepository> homeTabRepositoryProvider;

  public GetTabsUseCaseImpl_Factory(Provider<HomeTabRepository> homeTabRepositoryProvider) {
    this.homeTabRepositoryProvider = homeTabRepositoryProvider;
  }

  @Override
  public GetTabsUseCaseImpl get() {
    return newInstance(homeTabRepositoryProvider.get());
  }

  // Shared construction path used by get(); other code holding a HomeTabRepository can call it
  // directly.
  public static GetTabsUseCaseImpl newInstance(HomeTabRepository homeTabRepository) {
    return new GetTabsUseCaseImpl(homeTabRepository);
  }
}
