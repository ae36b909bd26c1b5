/*
 * Builds ArticleViewModel instances for the dependency graph. get pulls a SavedStateHandle and a
 * GetArticleUseCase from its providers, and newInstance makes the plain constructor call with
 * them.
 */
package com.elrilin.lips.presentation.article;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.article.GetArticleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetArticleUseCase> useCaseProvider;

  /**
   * Public, so callers may construct the factory directly.
   */
  public ArticleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetArticleUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Both providers are read on every call, so each view model gets whatever they return at that
    // moment.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static ArticleViewModel newInstance(SavedStateHandle savedStateHandle,
      GetArticleUseCase useCase) {
    return new ArticleViewModel(savedStateHandle, useCase);
  }
}
