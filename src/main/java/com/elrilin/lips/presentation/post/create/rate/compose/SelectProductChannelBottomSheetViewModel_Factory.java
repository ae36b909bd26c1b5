/*
 * Builds SelectProductChannelBottomSheetViewModel for Dagger from a single SavedStateHandle
 * provider. create wraps the provider, get resolves it once per call, and newInstance calls the
 * constructor. The empty QualifierMetadata shows that no argument is qualified.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectProductChannelBottomSheetViewModel_Factory implements Factory<SelectProductChannelBottomSheetViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so outside code gets the factory only through create.
   */
  private SelectProductChannelBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectProductChannelBottomSheetViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SelectProductChannelBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectProductChannelBottomSheetViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Takes an already resolved handle, so it can build the ViewModel without a provider; get() goes
   * through it.
   */
  public static SelectProductChannelBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new SelectProductChannelBottomSheetViewModel(savedStateHandle);
  }
}
