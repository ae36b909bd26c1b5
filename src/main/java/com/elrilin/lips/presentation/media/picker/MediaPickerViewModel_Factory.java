/*
 * Builds MediaPickerViewModel from five providers: the application, the saved state handle, the
 * two local media use cases and the movie upload use case. create() and the constructor only store
 * the providers. Each get() asks every provider for a value in constructor order and passes the
 * values to newInstance, which calls the view model constructor. Whether a provider hands back a
 * shared object or a new one depends on its binding, not on this class.
 */
package com.elrilin.lips.presentation.media.picker;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.media.GetLocalMediaBuckets;
import com.elrilin.lips.domain.usecase.media.GetLocalMediaUris;
import com.elrilin.lips.domain.usecase.movie.UploadMovieUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaPickerViewModel_Factory implements Factory<MediaPickerViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetLocalMediaBuckets> getLocalMediaBucketsProvider;

  private Provider<GetLocalMediaUris> getLocalMediaUrisProvider;

  private Provider<UploadMovieUseCase> uploadMovieUseCaseProvider;

  /**
   * Keeps the providers unresolved; no dependency is requested until get() runs.
   */
  public MediaPickerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocalMediaBuckets> getLocalMediaBucketsProvider,
      Provider<GetLocalMediaUris> getLocalMediaUrisProvider,
      Provider<UploadMovieUseCase> uploadMovieUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLocalMediaBucketsProvider = getLocalMediaBucketsProvider;
    this.getLocalMediaUrisProvider = getLocalMediaUrisProvider;
    this.uploadMovieUseCaseProvider = uploadMovieUseCaseProvider;
  }

  public static MediaPickerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocalMediaBuckets> getLocalMediaBucketsProvider,
      Provider<GetLocalMediaUris> getLocalMediaUrisProvider,
      Provider<UploadMovieUseCase> uploadMovieUseCaseProvider) {
    return new MediaPickerViewModel_Factory(applicationProvider, savedStateHandleProvider, getLocalMediaBucketsProvider, getLocalMediaUrisProvider, uploadMovieUseCaseProvider);
  }

  @Override
  public MediaPickerViewModel get() {
    // Arguments run application, state handle, buckets, URIs, upload use case, matching
    // newInstance. The five types all differ, so swapping any two stops compilation rather than
    // wiring the wrong object.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), getLocalMediaBucketsProvider.get(), getLocalMediaUrisProvider.get(), uploadMovieUseCaseProvider.get());
  }

  /**
   * Static path for callers that already hold all five dependencies and need no providers.
   */
  public static MediaPickerViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, GetLocalMediaBuckets getLocalMediaBuckets,
      GetLocalMediaUris getLocalMediaUris, UploadMovieUseCase uploadMovieUseCase) {
    return new MediaPickerViewModel(application, savedStateHandle, getLocalMediaBuckets, getLocalMediaUris, uploadMovieUseCase);
  }
}
