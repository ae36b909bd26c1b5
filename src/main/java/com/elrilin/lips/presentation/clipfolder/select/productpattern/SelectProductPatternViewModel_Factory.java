/*
 * Dagger factory for SelectProductPatternViewModel. It holds providers for the saved state handle,
 * the selection scenario and the folder count use case. Each get pulls one value from every
 * provider and builds a new view model. The static newInstance lets generated code construct the
 * view model from values it already holds.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.scenario.ProductPatternSelectionScenario;
import com.elrilin.lips.domain.usecase.clipfolder.PostFolderCountUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectProductPatternViewModel_Factory implements Factory<SelectProductPatternViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<ProductPatternSelectionScenario> scenarioProvider;

  private Provider<PostFolderCountUpdateUseCase> useCaseProvider;

  public SelectProductPatternViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProductPatternSelectionScenario> scenarioProvider,
      Provider<PostFolderCountUpdateUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.scenarioProvider = scenarioProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SelectProductPatternViewModel get() {
    // The providers are queried on every call, so whether dependencies are shared depends on how
    // they are scoped. A new view model is returned every time.
    return newInstance(savedStateHandleProvider.get(), scenarioProvider.get(), useCaseProvider.get());
  }

  public static SelectProductPatternViewModel newInstance(SavedStateHandle savedStateHandle,
      ProductPatternSelectionScenario scenario, PostFolderCountUpdateUseCase useCase) {
    // Arguments are passed in constructor order: saved state handle, scenario, use case.
    return new SelectProductPatternViewModel(savedStateHandle, scenario, useCase);
  }
}
