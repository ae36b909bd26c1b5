package com.elrilin.lips.presentation.media.bucket;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.media.GetLocalMediaBuckets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaBucketsViewModel_Factory implements Factory<MediaBucketsViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<GetLocalMediaBuckets> bucketsProvider;

  public MediaBucketsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetLocalMediaBuckets> bucketsProvider) {
    this.handleProvider = handleProvider;
    this.bucketsProvider = bucketsProvider;
  }

  public static MediaBucketsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetLocalMediaBuckets> bucketsProvider) {
    return new MediaBucketsViewModel_Factory(handleProvider, bucketsProvider);
  }

  @Override
  public MediaBucketsViewModel get() {
    // Arguments follow the constructor order of handle then buckets; each call yields a new view
    // model.
    return newInstance(handleProvider.get(), bucketsProvider.get());
  }

  /**
   * Static so the view model can be built directly, for example with a SavedStateHandle made by
   * hand.
   */
  public static MediaBucketsViewModel newInstance(SavedStateHandle handle,
      GetLocalMediaBuckets buckets) {
    return new MediaBucketsViewModel(handle, buckets);
  }
}
