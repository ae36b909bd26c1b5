/*
 * Builds FavoriteCategoryViewModel instances for Dagger. create stores two providers. Each get
 * pulls a SavedStateHandle and a GetFavoriteCategoriesUseCase from them and hands both to
 * newInstance, which calls the view model constructor.
 */
package com.elrilin.lips.presentation.favorite_category;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.favorite_cartegory.GetFavoriteCategoriesUseCase;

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
public final class FavoriteCategoryViewModel_Factory implements Factory<FavoriteCategoryViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<GetFavoriteCategoriesUseCase> useCaseProvider;

  // Private, so instances come only through create.
  private FavoriteCategoryViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetFavoriteCategoriesUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static FavoriteCategoryViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetFavoriteCategoriesUseCase> useCaseProvider) {
    return new FavoriteCategoryViewModel_Factory(handleProvider, useCaseProvider);
  }

  @Override
  public FavoriteCategoryViewModel get() {
    // Nothing is cached here, so two get calls construct two distinct view models.
    return newInstance(handleProvider.get(), useCaseProvider.get());
  }

  // Static and takes resolved values rather than providers, so it can be called without a factory
  // instance.
  public static FavoriteCategoryViewModel newInstance(SavedStateHandle handle,
      GetFavoriteCategoriesUseCase useCase) {
    return new FavoriteCategoryViewModel(handle, useCase);
  }
}
