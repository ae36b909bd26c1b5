/*
 * Creates MediaBucketsViewModel instances for Dagger from two providers, one for a
 * SavedStateHandle and one for the GetLocalMediaBuckets use case. get resolves both providers on
 * each call and passes the results to the view model's constructor.
 */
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
  /**
   * Supplies the SavedStateHandle that becomes the constructor's first argument.
   */
  private Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the use case passed as the constructor's second argument.
   */
  private Provider<GetLocalMediaBuckets> getLocalMediaBucketsProvider;

  public MediaBucketsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetLocalMediaBuckets> getLocalMediaBucketsProvider) {
    this.handleProvider = handleProvider;
    this.getLocalMediaBucketsProvider = getLocalMediaBucketsProvider;
  }

  /**
   * Static construction path; it is equivalent to calling the constructor with the same two
   * providers.
   */
  public static MediaBucketsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetLocalMediaBuckets> getLocalMediaBucketsProvider) {
    return new MediaBucketsViewModel_Factory(handleProvider, getLocalMediaBucketsProvider);
  }

  @Override
  public MediaBucketsViewModel get() {
    // Arguments follow the constructor order of handle then getLocalMediaBuckets; each call yields a new view
    // model.
    return newInstance(handleProvider.get(), getLocalMediaBucketsProvider.get());
  }

  /**
   * Builds the view model from already-resolved values, with no provider lookup.
   */
  public static MediaBucketsViewModel newInstance(SavedStateHandle handle,
      GetLocalMediaBuckets getLocalMediaBuckets) {
    return new MediaBucketsViewModel(handle, getLocalMediaBuckets);
  }
}
