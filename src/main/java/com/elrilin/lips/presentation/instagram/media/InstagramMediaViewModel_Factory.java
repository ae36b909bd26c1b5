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
  private Provider<GetMyInstagramMediaList> listProvider;

  public InstagramMediaViewModel_Factory(Provider<GetMyInstagramMediaList> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public InstagramMediaViewModel get() {
    // Each call builds a new view model from whatever the provider returns at that moment; nothing
    // is cached here.
    return newInstance(listProvider.get());
  }

  public static InstagramMediaViewModel_Factory create(
      Provider<GetMyInstagramMediaList> listProvider) {
    return new InstagramMediaViewModel_Factory(listProvider);
  }

  /**
   * Static so the view model can be constructed without a factory instance.
   */
  public static InstagramMediaViewModel newInstance(GetMyInstagramMediaList list) {
    return new InstagramMediaViewModel(list);
  }
}
