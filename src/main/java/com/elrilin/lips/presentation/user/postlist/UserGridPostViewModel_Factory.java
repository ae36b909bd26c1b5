/*
 * Builds UserGridPostViewModel from four providers: the SavedStateHandle plus the user post list,
 * mastered category list and current-user use cases. The constructor and create() only store the
 * providers, and nothing is fetched until get(). get() pulls one value from each provider in
 * constructor order and passes them to newInstance(). Because newInstance() is static, a caller
 * that already holds concrete values can build the view model without the providers.
 */
package com.elrilin.lips.presentation.user.postlist;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.GetMasteredCategoryList;
import com.elrilin.lips.domain.usecase.GetUserPostListUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserGridPostViewModel_Factory implements Factory<UserGridPostViewModel> {
  /**
   * Each of the four providers is asked for a value on every get() call, never cached here.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetUserPostListUseCase> getUserPostListUseCaseProvider;

  private Provider<GetMasteredCategoryList> getMasteredCategoryListProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  public UserGridPostViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserPostListUseCase> getUserPostListUseCaseProvider,
      Provider<GetMasteredCategoryList> getMasteredCategoryListProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserPostListUseCaseProvider = getUserPostListUseCaseProvider;
    this.getMasteredCategoryListProvider = getMasteredCategoryListProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
  }

  public static UserGridPostViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserPostListUseCase> getUserPostListUseCaseProvider,
      Provider<GetMasteredCategoryList> getMasteredCategoryListProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider) {
    // Same as calling the constructor; it adds no checks and no caching.
    return new UserGridPostViewModel_Factory(savedStateHandleProvider,
        getUserPostListUseCaseProvider, getMasteredCategoryListProvider, getMeUseCaseProvider);
  }

  @Override
  public UserGridPostViewModel get() {
    // The argument order must match the constructor's parameter order. All four providers are
    // queried on each call, so a new view model gets freshly provided dependencies unless a
    // provider is scoped.
    return newInstance(savedStateHandleProvider.get(), getUserPostListUseCaseProvider.get(), getMasteredCategoryListProvider.get(), getMeUseCaseProvider.get());
  }

  public static UserGridPostViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserPostListUseCase getUserPostListUseCase,
      GetMasteredCategoryList getMasteredCategoryList, GetMeUseCase getMeUseCase) {
    // A new instance on every call; nothing here keeps or reuses earlier view models.
    return new UserGridPostViewModel(savedStateHandle, getUserPostListUseCase, getMasteredCategoryList, getMeUseCase);
  }
}
