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

  @Override
  public SelectProductChannelBottomSheetViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SelectProductChannelBottomSheetViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new SelectProductChannelBottomSheetViewModel(savedStateHandle);
  }
}
