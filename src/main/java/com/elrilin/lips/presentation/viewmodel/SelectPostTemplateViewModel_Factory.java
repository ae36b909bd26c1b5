/*
 * Builds SelectPostTemplateViewModel for Hilt from a SavedStateHandle provider and a
 * GetPostTemplatesUseCase provider. get() resolves both on every call and hands them to
 * newInstance, so each call returns a new ViewModel.
 */
package com.elrilin.lips.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.GetPostTemplatesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPostTemplateViewModel_Factory implements Factory<SelectPostTemplateViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetPostTemplatesUseCase> getPostTemplatesUseCaseProvider;

  public SelectPostTemplateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPostTemplatesUseCase> getPostTemplatesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPostTemplatesUseCaseProvider = getPostTemplatesUseCaseProvider;
  }

  @Override
  public SelectPostTemplateViewModel get() {
    // SavedStateHandle goes first because the constructor takes it first; the two types differ, so
    // swapping them would fail to compile.
    return newInstance(savedStateHandleProvider.get(), getPostTemplatesUseCaseProvider.get());
  }

  /**
   * Direct construction path for callers that already have both values.
   */
  public static SelectPostTemplateViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPostTemplatesUseCase getPostTemplatesUseCase) {
    return new SelectPostTemplateViewModel(savedStateHandle, getPostTemplatesUseCase);
  }
}
