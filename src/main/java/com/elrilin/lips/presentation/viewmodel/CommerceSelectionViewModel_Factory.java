/*
 * Supplies CommerceSelectionViewModel objects to Dagger from seven providers: a SavedStateHandle,
 * the commerce selection lookup, a product-folder count update source, two commerce status use
 * cases, product bookmarking and product update events. The constructor and create() only store
 * the providers. Each get() calls all seven once, in field order, and newInstance() forwards the
 * values by position to the view model constructor. Any dependency change has to be made in the
 * fields, constructor, create(), get() and newInstance() at once, keeping the same order.
 */
package com.elrilin.lips.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.GetCommerceStatusStoreEventUseCase;
import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase;
import com.elrilin.lips.domain.usecase.clipfolder.GetProductFolderCountUpdateUseCase;
import com.elrilin.lips.domain.usecase.commerce.GetCommerceSelectionUseCase;
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCase;
import com.elrilin.lips.domain.usecase.product.GetProductUpdateEventUseCase;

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
public final class CommerceSelectionViewModel_Factory implements Factory<CommerceSelectionViewModel> {
  // Resolved on every get(), so each view model receives the handle the provider returns when it
  // is built.
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetCommerceSelectionUseCase> getCommerceSelectionUseCaseProvider;

  // This is the only dependency from the clipfolder package.
  private Provider<GetProductFolderCountUpdateUseCase> getProductFolderCountUpdateUseCaseProvider;

  // The two commerce status use cases come from the usecase root package rather than the commerce
  // package.
  private Provider<GetCommerceStatusStoreEventUseCase> getCommerceStatusStoreEventUseCaseProvider;

  private Provider<GetCommerceStatusUseCase> getCommerceStatusUseCaseProvider;

  private Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider;

  private Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider;

  // Stores references only; nothing is resolved here, and a null provider surfaces only when get()
  // dereferences it.
  public CommerceSelectionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCommerceSelectionUseCase> getCommerceSelectionUseCaseProvider,
      Provider<GetProductFolderCountUpdateUseCase> getProductFolderCountUpdateUseCaseProvider,
      Provider<GetCommerceStatusStoreEventUseCase> getCommerceStatusStoreEventUseCaseProvider,
      Provider<GetCommerceStatusUseCase> getCommerceStatusUseCaseProvider,
      Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider,
      Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCommerceSelectionUseCaseProvider = getCommerceSelectionUseCaseProvider;
    this.getProductFolderCountUpdateUseCaseProvider = getProductFolderCountUpdateUseCaseProvider;
    this.getCommerceStatusStoreEventUseCaseProvider = getCommerceStatusStoreEventUseCaseProvider;
    this.getCommerceStatusUseCaseProvider = getCommerceStatusUseCaseProvider;
    this.bookmarkProductUseCaseProvider = bookmarkProductUseCaseProvider;
    this.getProductUpdateEventUseCaseProvider = getProductUpdateEventUseCaseProvider;
  }

  // Same as the constructor with no caching; each call returns a separate factory.
  public static CommerceSelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCommerceSelectionUseCase> getCommerceSelectionUseCaseProvider,
      Provider<GetProductFolderCountUpdateUseCase> getProductFolderCountUpdateUseCaseProvider,
      Provider<GetCommerceStatusStoreEventUseCase> getCommerceStatusStoreEventUseCaseProvider,
      Provider<GetCommerceStatusUseCase> getCommerceStatusUseCaseProvider,
      Provider<BookmarkProductUseCase> bookmarkProductUseCaseProvider,
      Provider<GetProductUpdateEventUseCase> getProductUpdateEventUseCaseProvider) {
    return new CommerceSelectionViewModel_Factory(savedStateHandleProvider,
        getCommerceSelectionUseCaseProvider, getProductFolderCountUpdateUseCaseProvider,
        getCommerceStatusStoreEventUseCaseProvider, getCommerceStatusUseCaseProvider,
        bookmarkProductUseCaseProvider, getProductUpdateEventUseCaseProvider);
  }

  @Override
  public CommerceSelectionViewModel get() {
    // Builds one new CommerceSelectionViewModel per call. Providers run left to right from
    // savedStateHandleProvider, so one that throws prevents the rest from being asked. Whether the
    // returned use cases are shared is up to each provider's binding.
    return newInstance(savedStateHandleProvider.get(), getCommerceSelectionUseCaseProvider.get(), getProductFolderCountUpdateUseCaseProvider.get(), getCommerceStatusStoreEventUseCaseProvider.get(), getCommerceStatusUseCaseProvider.get(), bookmarkProductUseCaseProvider.get(), getProductUpdateEventUseCaseProvider.get());
  }

  // Creates the view model from dependencies that are already resolved. get() ends here too, so
  // this holds the factory's only constructor call.
  public static CommerceSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCommerceSelectionUseCase getCommerceSelectionUseCase,
      GetProductFolderCountUpdateUseCase getProductFolderCountUpdateUseCase,
      GetCommerceStatusStoreEventUseCase getCommerceStatusStoreEventUseCase,
      GetCommerceStatusUseCase getCommerceStatusUseCase,
      BookmarkProductUseCase bookmarkProductUseCase,
      GetProductUpdateEventUseCase getProductUpdateEventUseCase) {
    // Argument order must match CommerceSelectionViewModel's constructor exactly.
    return new CommerceSelectionViewModel(savedStateHandle, getCommerceSelectionUseCase, getProductFolderCountUpdateUseCase, getCommerceStatusStoreEventUseCase, getCommerceStatusUseCase, bookmarkProductUseCase, getProductUpdateEventUseCase);
  }
}
