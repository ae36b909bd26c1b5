/*
 * Creates InstagramMediaViewModel instances for Dagger. It holds a provider of the
 * GetMyInstagramMediaList use case, asks it for a value on each get, and passes that value to the
 * view model's constructor.
 */
package com.elrilin.lips.presentation.instagram.media;

import com.elrilin.lips.domain.usecase.instagram.GetMyInstagramMediaList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstagramMediaViewModel_Factory implements Factory<InstagramMediaViewModel> {
  private Provider<GetMyInstagramMediaList> getMyInstagramMediaListProvider;

  public InstagramMediaViewModel_Factory(Provider<GetMyInstagramMediaList> getMyInstagramMediaListProvider) {
    this.getMyInstagramMediaListProvider = getMyInstagramMediaListProvider;
  }

  @Override
  public InstagramMediaViewModel get() {
    // Each call queries the provider again and builds a new view model; nothing is cached here.
    return newInstance(getMyInstagramMediaListProvider.get());
  }

  public static InstagramMediaViewModel_Factory create(
      Provider<GetMyInstagramMediaList> getMyInstagramMediaListProvider) {
    return new InstagramMediaViewModel_Factory(getMyInstagramMediaListProvider);
  }

  /**
   * Builds the view model from an already-resolved use case, with no provider lookup.
   */
  public static InstagramMediaViewModel newInstance(GetMyInstagramMediaList getMyInstagramMediaList) {
    return new InstagramMediaViewModel(getMyInstagramMediaList);
  }
}
