/*
 * Builds CompareFoundationViewModel instances for Dagger from seven providers: one
 * SavedStateHandle and six product use cases covering foundation analysis, lookup by product
 * pattern, reading and writing the analysis view's visibility, and reading and saving the color
 * comparison counterpart. The providers are stored once at construction; each get call resolves
 * every provider afresh and hands the results to newInstance, which calls the view model
 * constructor. No instance is cached here, so any reuse depends on the component holding this
 * factory.
 */
package com.elrilin.lips.presentation.comparefoundation;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.product.GetColorComparisonCounterpartUseCase;
import com.elrilin.lips.domain.usecase.product.GetFoundationAnalysisUseCase;
import com.elrilin.lips.domain.usecase.product.GetFoundationAnalysisViewVisibilityUseCase;
import com.elrilin.lips.domain.usecase.product.GetProductByProductPatternUseCase;
import com.elrilin.lips.domain.usecase.product.SaveColorComparisonCounterpartUseCase;
import com.elrilin.lips.domain.usecase.product.SetFoundationAnalysisViewVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompareFoundationViewModel_Factory implements Factory<CompareFoundationViewModel> {
  /**
   * Supplies the SavedStateHandle passed as the view model's first constructor argument; the other
   * provider fields follow the same order as the constructor parameters.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetFoundationAnalysisUseCase> foundationAnalysisUseCaseProvider;

  private Provider<GetProductByProductPatternUseCase> productByPatternUseCaseProvider;

  private Provider<GetFoundationAnalysisViewVisibilityUseCase> analysisVisibilityUseCaseProvider;

  private Provider<SetFoundationAnalysisViewVisibilityUseCase> setAnalysisVisibilityUseCaseProvider;

  private Provider<GetColorComparisonCounterpartUseCase> colorCounterpartUseCaseProvider;

  private Provider<SaveColorComparisonCounterpartUseCase> saveColorCounterpartUseCaseProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get runs; all
   * seven fields are written only here.
   */
  public CompareFoundationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFoundationAnalysisUseCase> foundationAnalysisUseCaseProvider,
      Provider<GetProductByProductPatternUseCase> productByPatternUseCaseProvider,
      Provider<GetFoundationAnalysisViewVisibilityUseCase> analysisVisibilityUseCaseProvider,
      Provider<SetFoundationAnalysisViewVisibilityUseCase> setAnalysisVisibilityUseCaseProvider,
      Provider<GetColorComparisonCounterpartUseCase> colorCounterpartUseCaseProvider,
      Provider<SaveColorComparisonCounterpartUseCase> saveColorCounterpartUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.foundationAnalysisUseCaseProvider = foundationAnalysisUseCaseProvider;
    this.productByPatternUseCaseProvider = productByPatternUseCaseProvider;
    this.analysisVisibilityUseCaseProvider = analysisVisibilityUseCaseProvider;
    this.setAnalysisVisibilityUseCaseProvider = setAnalysisVisibilityUseCaseProvider;
    this.colorCounterpartUseCaseProvider = colorCounterpartUseCaseProvider;
    this.saveColorCounterpartUseCaseProvider = saveColorCounterpartUseCaseProvider;
  }

  /**
   * Static counterpart to the constructor that takes the providers in the same order and returns a
   * new factory; calling it twice gives two independent factories sharing the same providers.
   */
  public static CompareFoundationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFoundationAnalysisUseCase> foundationAnalysisUseCaseProvider,
      Provider<GetProductByProductPatternUseCase> productByPatternUseCaseProvider,
      Provider<GetFoundationAnalysisViewVisibilityUseCase> analysisVisibilityUseCaseProvider,
      Provider<SetFoundationAnalysisViewVisibilityUseCase> setAnalysisVisibilityUseCaseProvider,
      Provider<GetColorComparisonCounterpartUseCase> colorCounterpartUseCaseProvider,
      Provider<SaveColorComparisonCounterpartUseCase> saveColorCounterpartUseCaseProvider) {
    return new CompareFoundationViewModel_Factory(savedStateHandleProvider, foundationAnalysisUseCaseProvider, productByPatternUseCaseProvider, analysisVisibilityUseCaseProvider, setAnalysisVisibilityUseCaseProvider, colorCounterpartUseCaseProvider, saveColorCounterpartUseCaseProvider);
  }

  @Override
  public CompareFoundationViewModel get() {
    // Calls get on each provider in field order on every invocation, then builds a new view model
    // from those values; a provider that throws stops construction before any later provider is
    // asked.
    return newInstance(savedStateHandleProvider.get(), foundationAnalysisUseCaseProvider.get(), productByPatternUseCaseProvider.get(), analysisVisibilityUseCaseProvider.get(), setAnalysisVisibilityUseCaseProvider.get(), colorCounterpartUseCaseProvider.get(), saveColorCounterpartUseCaseProvider.get());
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing the providers;
   * the argument order maps one-to-one onto the view model constructor, so reordering parameters
   * of either must be done together.
   */
  public static CompareFoundationViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFoundationAnalysisUseCase foundationAnalysisUseCase,
      GetProductByProductPatternUseCase productByPatternUseCase,
      GetFoundationAnalysisViewVisibilityUseCase analysisVisibilityUseCase,
      SetFoundationAnalysisViewVisibilityUseCase setAnalysisVisibilityUseCase,
      GetColorComparisonCounterpartUseCase colorCounterpartUseCase,
      SaveColorComparisonCounterpartUseCase saveColorCounterpartUseCase) {
    return new CompareFoundationViewModel(savedStateHandle, foundationAnalysisUseCase, productByPatternUseCase, analysisVisibilityUseCase, setAnalysisVisibilityUseCase, colorCounterpartUseCase, saveColorCounterpartUseCase);
  }
}
