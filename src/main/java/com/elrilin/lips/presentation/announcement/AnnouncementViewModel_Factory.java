/*
 * Builds AnnouncementViewModel instances for the dependency graph. create wraps the two providers.
 * On each call, get pulls a SavedStateHandle and a GetAnnouncementUseCase from them, and
 * newInstance makes the plain constructor call with those values.
 */
package com.elrilin.lips.presentation.announcement;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.announcement.GetAnnouncementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetAnnouncementUseCase> useCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private AnnouncementViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAnnouncementUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static AnnouncementViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAnnouncementUseCase> useCaseProvider) {
    return new AnnouncementViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  @Override
  public AnnouncementViewModel get() {
    // The providers are read again on every call rather than cached here, so each view model gets
    // whatever they return at that moment, handle first and then use case.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static AnnouncementViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAnnouncementUseCase useCase) {
    return new AnnouncementViewModel(savedStateHandle, useCase);
  }
}
