/*
 * Builds OccupationRegistrationViewModel from a SavedStateHandle provider.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OccupationRegistrationViewModel_Factory implements Factory<OccupationRegistrationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OccupationRegistrationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OccupationRegistrationViewModel get() {
    // Asks the provider on every call and constructs anew, so each get returns a new ViewModel
    // rather than a cached one.
    return newInstance(savedStateHandleProvider.get());
  }

  /**
   * Static path that builds the ViewModel from a handle already in hand, with no provider; get
   * also routes through it.
   */
  public static OccupationRegistrationViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OccupationRegistrationViewModel(savedStateHandle);
  }
}
