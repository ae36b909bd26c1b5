/*
 * Builds OccupationSelectionViewModel from a GetOccupationsUseCase provider.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selection;

import com.elrilin.lips.domain.usecase.user.GetOccupationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OccupationSelectionViewModel_Factory implements Factory<OccupationSelectionViewModel> {
  private final Provider<GetOccupationsUseCase> getOccupationsUseCaseProvider;

  public OccupationSelectionViewModel_Factory(
      Provider<GetOccupationsUseCase> getOccupationsUseCaseProvider) {
    this.getOccupationsUseCaseProvider = getOccupationsUseCaseProvider;
  }

  @Override
  public OccupationSelectionViewModel get() {
    // Asks the provider for the use case on every call and constructs anew, so each get returns a
    // new ViewModel rather than a cached one.
    return newInstance(getOccupationsUseCaseProvider.get());
  }

  /**
   * Static path that builds the ViewModel from a use case already in hand, with no provider; get
   * also routes through it.
   */
  public static OccupationSelectionViewModel newInstance(
      GetOccupationsUseCase getOccupationsUseCase) {
    return new OccupationSelectionViewModel(getOccupationsUseCase);
  }
}
