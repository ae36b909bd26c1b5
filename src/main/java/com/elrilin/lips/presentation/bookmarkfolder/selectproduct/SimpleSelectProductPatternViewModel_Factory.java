/*
 * Dagger factory for SimpleSelectProductPatternViewModel that holds providers for a
 * SavedStateHandle and a GetProductPatternListUseCase. create wraps the two providers, and get
 * pulls a value from each and passes both to newInstance, which calls the view model constructor
 * directly.
 */
package com.elrilin.lips.presentation.bookmarkfolder.selectproduct;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetProductPatternListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SimpleSelectProductPatternViewModel_Factory implements Factory<SimpleSelectProductPatternViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<GetProductPatternListUseCase> useCaseProvider;

  public SimpleSelectProductPatternViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetProductPatternListUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static SimpleSelectProductPatternViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetProductPatternListUseCase> useCaseProvider) {
    return new SimpleSelectProductPatternViewModel_Factory(handleProvider, useCaseProvider);
  }

  @Override
  public SimpleSelectProductPatternViewModel get() {
    // Each call queries both providers and builds a new view model, so nothing is cached here.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static SimpleSelectProductPatternViewModel newInstance(SavedStateHandle handle,
      GetProductPatternListUseCase useCase) {
    return new SimpleSelectProductPatternViewModel(handle, useCase);
  }
}
