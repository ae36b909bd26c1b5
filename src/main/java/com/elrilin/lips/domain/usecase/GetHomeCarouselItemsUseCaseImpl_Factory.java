/*
 * Builds GetHomeCarouselItemsUseCaseImpl objects from a HomeRepository obtained through the held
 * provider each time get() is invoked, making one new object per call.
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
public final class GetHomeCarouselItemsUseCaseImpl_Factory implements Factory<GetHomeCarouselItemsUseCaseImpl> {
  private final Provider<HomeRepository> repositoryProvider;

  public GetHomeCarouselItemsUseCaseImpl_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHomeCarouselItemsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Direct constructor path for callers that already have a HomeRepository, bypassing the provider
   * lookup. A null repository is forwarded as is.
   */
  public static GetHomeCarouselItemsUseCaseImpl newInstance(HomeRepository repository) {
    return new GetHomeCarouselItemsUseCaseImpl(repository);
  }
}
