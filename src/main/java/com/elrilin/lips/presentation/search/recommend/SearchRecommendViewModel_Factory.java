/*
 * Builds SearchRecommendViewModel instances for Hilt's view-model map. The factory holds one
 * provider per constructor argument. get() resolves all fourteen in declaration order and passes
 * them to newInstance, which calls the view model constructor in the same order. create() is the
 * static entry that wires the providers, and newInstance() can be called directly with values that
 * are already resolved. No scope is recorded, so each get() call yields a new view model.
 */
package com.elrilin.lips.presentation.search.recommend;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.data.store.CommerceStatusStore;
import com.elrilin.lips.domain.usecase.barcode.GetBarcodeToolTipDisplayedUseCase;
import com.elrilin.lips.domain.usecase.barcode.IsBarcodeScannerSupportedUseCase;
import com.elrilin.lips.domain.usecase.barcode.SetBarcodeToolTipDisplayedUseCase;
import com.elrilin.lips.domain.usecase.post.comment.GetPostUseCase;
import com.elrilin.lips.domain.usecase.search.AddSearchHistoryUseCase;
import com.elrilin.lips.domain.usecase.search.DeleteSavedSearchUseCase;
import com.elrilin.lips.domain.usecase.search.DeleteSearchHistoryUseCase;
import com.elrilin.lips.domain.usecase.search.GetSavedSearchesUseCase;
import com.elrilin.lips.domain.usecase.search.GetSearchHistoryUseCase;
import com.elrilin.lips.domain.usecase.search.GetSearchSuggestionsUseCase;
import com.elrilin.lips.domain.usecase.tag.GetTrendTagsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped. The listed qualifier is one that the view
 * model's constructor uses, so Dagger resolves the matching argument from the qualified binding
 * rather than from the plain type.
 */
@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.SearchBarcodeEnabled")
@DaggerGenerated
public final class SearchRecommendViewModel_Factory implements Factory<SearchRecommendViewModel> {
  /**
   * Supplied inside ViewModelComponent, where Hilt provides the handle tied to this view model's
   * saved state.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Each remaining provider feeds one use case or store argument; none of them is read before
   * get().
   */
  private Provider<GetSearchHistoryUseCase> searchHistoryUseCaseProvider;

  private Provider<GetTrendTagsUseCase> trendTagsUseCaseProvider;

  private Provider<CommerceStatusStore> commerceStatusStoreProvider;

  private Provider<IsBarcodeScannerSupportedUseCase> barcodeScannerSupportedUseCaseProvider;

  /**
   * A boxed Boolean that is unboxed when passed to newInstance, so a provider returning null would
   * throw NullPointerException there. For example, Boolean.TRUE reaches the view model as the
   * primitive true in the sixth argument position.
   */
  private Provider<Boolean> barcodeToolTipFlagProvider;

  private Provider<GetBarcodeToolTipDisplayedUseCase> getBarcodeToolTipUseCaseProvider;

  private Provider<SetBarcodeToolTipDisplayedUseCase> setBarcodeToolTipUseCaseProvider;

  private Provider<GetSavedSearchesUseCase> savedSearchesUseCaseProvider;

  private Provider<GetSearchSuggestionsUseCase> searchSuggestionsUseCaseProvider;

  private Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider;

  private Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  private Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private Provider<GetPostUseCase> getPostUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public SearchRecommendViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSearchHistoryUseCase> searchHistoryUseCaseProvider,
      Provider<GetTrendTagsUseCase> trendTagsUseCaseProvider,
      Provider<CommerceStatusStore> commerceStatusStoreProvider,
      Provider<IsBarcodeScannerSupportedUseCase> barcodeScannerSupportedUseCaseProvider,
      Provider<Boolean> barcodeToolTipFlagProvider,
      Provider<GetBarcodeToolTipDisplayedUseCase> getBarcodeToolTipUseCaseProvider,
      Provider<SetBarcodeToolTipDisplayedUseCase> setBarcodeToolTipUseCaseProvider,
      Provider<GetSavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<GetSearchSuggestionsUseCase> searchSuggestionsUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchHistoryUseCaseProvider = searchHistoryUseCaseProvider;
    this.trendTagsUseCaseProvider = trendTagsUseCaseProvider;
    this.commerceStatusStoreProvider = commerceStatusStoreProvider;
    this.barcodeScannerSupportedUseCaseProvider = barcodeScannerSupportedUseCaseProvider;
    this.barcodeToolTipFlagProvider = barcodeToolTipFlagProvider;
    this.getBarcodeToolTipUseCaseProvider = getBarcodeToolTipUseCaseProvider;
    this.setBarcodeToolTipUseCaseProvider = setBarcodeToolTipUseCaseProvider;
    this.savedSearchesUseCaseProvider = savedSearchesUseCaseProvider;
    this.searchSuggestionsUseCaseProvider = searchSuggestionsUseCaseProvider;
    this.addSearchHistoryUseCaseProvider = addSearchHistoryUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
  }

  /**
   * Equivalent to the constructor. Every parameter type is distinct, so passing providers in the
   * wrong order fails to compile instead of silently swapping dependencies.
   */
  public static SearchRecommendViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSearchHistoryUseCase> searchHistoryUseCaseProvider,
      Provider<GetTrendTagsUseCase> trendTagsUseCaseProvider,
      Provider<CommerceStatusStore> commerceStatusStoreProvider,
      Provider<IsBarcodeScannerSupportedUseCase> barcodeScannerSupportedUseCaseProvider,
      Provider<Boolean> barcodeToolTipFlagProvider,
      Provider<GetBarcodeToolTipDisplayedUseCase> getBarcodeToolTipUseCaseProvider,
      Provider<SetBarcodeToolTipDisplayedUseCase> setBarcodeToolTipUseCaseProvider,
      Provider<GetSavedSearchesUseCase> savedSearchesUseCaseProvider,
      Provider<GetSearchSuggestionsUseCase> searchSuggestionsUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider) {
    return new SearchRecommendViewModel_Factory(savedStateHandleProvider,
        searchHistoryUseCaseProvider, trendTagsUseCaseProvider, commerceStatusStoreProvider,
        barcodeScannerSupportedUseCaseProvider, barcodeToolTipFlagProvider,
        getBarcodeToolTipUseCaseProvider, setBarcodeToolTipUseCaseProvider,
        savedSearchesUseCaseProvider, searchSuggestionsUseCaseProvider,
        addSearchHistoryUseCaseProvider, deleteSearchHistoryUseCaseProvider,
        deleteSavedSearchUseCaseProvider, getPostUseCaseProvider);
  }

  @Override
  public SearchRecommendViewModel get() {
    // Each provider is asked once per call, in argument order. A provider that throws stops
    // construction before later providers are consulted. Unscoped dependencies are new objects on
    // every call, while scoped ones may be shared between view models.
    return newInstance(savedStateHandleProvider.get(), searchHistoryUseCaseProvider.get(), trendTagsUseCaseProvider.get(), commerceStatusStoreProvider.get(), barcodeScannerSupportedUseCaseProvider.get(), barcodeToolTipFlagProvider.get(), getBarcodeToolTipUseCaseProvider.get(), setBarcodeToolTipUseCaseProvider.get(), savedSearchesUseCaseProvider.get(), searchSuggestionsUseCaseProvider.get(), addSearchHistoryUseCaseProvider.get(), deleteSearchHistoryUseCaseProvider.get(), deleteSavedSearchUseCaseProvider.get(), getPostUseCaseProvider.get());
  }

  /**
   * Builds the view model from resolved values with no provider involved; the flag is already a
   * primitive here because unboxing happened in get().
   */
  public static SearchRecommendViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSearchHistoryUseCase searchHistoryUseCase, GetTrendTagsUseCase trendTagsUseCase,
      CommerceStatusStore commerceStatusStore,
      IsBarcodeScannerSupportedUseCase barcodeScannerSupportedUseCase,
      boolean barcodeToolTipFlag,
      GetBarcodeToolTipDisplayedUseCase getBarcodeToolTipUseCase,
      SetBarcodeToolTipDisplayedUseCase setBarcodeToolTipUseCase,
      GetSavedSearchesUseCase savedSearchesUseCase,
      GetSearchSuggestionsUseCase searchSuggestionsUseCase,
      AddSearchHistoryUseCase addSearchHistoryUseCase,
      DeleteSearchHistoryUseCase deleteSearchHistoryUseCase,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase, GetPostUseCase getPostUseCase) {
    // Argument order must match the view model constructor exactly. Adding a dependency means
    // changing the constructor, create(), get() and this method together.
    return new SearchRecommendViewModel(savedStateHandle, searchHistoryUseCase, trendTagsUseCase, commerceStatusStore, barcodeScannerSupportedUseCase, barcodeToolTipFlag, getBarcodeToolTipUseCase, setBarcodeToolTipUseCase, savedSearchesUseCase, searchSuggestionsUseCase, addSearchHistoryUseCase, deleteSearchHistoryUseCase, deleteSavedSearchUseCase, getPostUseCase);
  }
}
