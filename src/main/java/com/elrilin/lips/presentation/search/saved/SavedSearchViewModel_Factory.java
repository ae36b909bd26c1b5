/*
 * Builds SavedSearchViewModel instances from three providers. get() resolves them in order and
 * passes the values to newInstance, which calls the constructor, while create() wires the
 * providers. No scope is recorded, so each get() call makes a new view model.
 */
package com.elrilin.lips.presentation.search.saved;

import com.elrilin.lips.domain.usecase.post.comment.GetPostUseCase;
import com.elrilin.lips.domain.usecase.search.DeleteSavedSearchUseCase;
import com.elrilin.lips.domain.usecase.search.GetSavedSearchesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchViewModel_Factory implements Factory<SavedSearchViewModel> {
  private Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider;

  private Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider;

  private Provider<GetPostUseCase> getPostUseCaseProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public SavedSearchViewModel_Factory(
      Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider) {
    this.getSavedSearchesUseCaseProvider = getSavedSearchesUseCaseProvider;
    this.deleteSavedSearchUseCaseProvider = deleteSavedSearchUseCaseProvider;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
  }

  public static SavedSearchViewModel_Factory create(
      Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider) {
    return new SavedSearchViewModel_Factory(getSavedSearchesUseCaseProvider,
        deleteSavedSearchUseCaseProvider, getPostUseCaseProvider);
  }

  @Override
  public SavedSearchViewModel get() {
    // If a provider throws, no view model is created; the providers are asked again on every call.
    return newInstance(getSavedSearchesUseCaseProvider.get(), deleteSavedSearchUseCaseProvider.get(), getPostUseCaseProvider.get());
  }

  /**
   * Builds the view model from use cases that are already resolved. The argument order must stay
   * equal to the constructor's, and because the three types are distinct, a swapped order fails to
   * compile.
   */
  public static SavedSearchViewModel newInstance(
      GetSavedSearchesUseCase getSavedSearchesUseCase,
      DeleteSavedSearchUseCase deleteSavedSearchUseCase, GetPostUseCase getPostUseCase) {
    return new SavedSearchViewModel(getSavedSearchesUseCase, deleteSavedSearchUseCase, getPostUseCase);
  }
}
