/*
 * Builds RegisterPostToFolderViewModel from three use cases and a SavedStateHandle, each supplied
 * by its own Provider. get asks every provider for its value on each call and passes the values to
 * newInstance, which only calls the constructor. newInstance can also be called directly with
 * ready instances. The order is fixed: my-posts, liked-posts and browsed-history use cases, then
 * the saved state.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.bookmarkfolder.GetBrowsedPostsHistoryWithoutFolderUseCase;
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetLikedPostsWithoutFolderUseCase;
import com.elrilin.lips.domain.usecase.bookmarkfolder.GetMyPostsWithoutFolderUseCase;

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
    "rawtypes"
})
public final class RegisterPostToFolderViewModel_Factory implements Factory<RegisterPostToFolderViewModel> {
  private final Provider<GetMyPostsWithoutFolderUseCase> getMyPostsProvider;

  private final Provider<GetLikedPostsWithoutFolderUseCase> likedPostsProvider;

  private final Provider<GetBrowsedPostsHistoryWithoutFolderUseCase> browsedHistoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegisterPostToFolderViewModel_Factory(
      Provider<GetMyPostsWithoutFolderUseCase> getMyPostsProvider,
      Provider<GetLikedPostsWithoutFolderUseCase> likedPostsProvider,
      Provider<GetBrowsedPostsHistoryWithoutFolderUseCase> browsedHistoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getMyPostsProvider = getMyPostsProvider;
    this.likedPostsProvider = likedPostsProvider;
    this.browsedHistoryProvider = browsedHistoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegisterPostToFolderViewModel get() {
    // A new view model is built on every call; whether the use cases are shared between calls
    // depends on what the providers return.
    return newInstance(getMyPostsProvider.get(), likedPostsProvider.get(), browsedHistoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RegisterPostToFolderViewModel newInstance(
      GetMyPostsWithoutFolderUseCase getMyPostsUseCase,
      GetLikedPostsWithoutFolderUseCase getLikedPostsUseCase,
      GetBrowsedPostsHistoryWithoutFolderUseCase getBrowsedPostsHistoryWithoutFolderUseCase,
      SavedStateHandle savedStateHandle) {
    return new RegisterPostToFolderViewModel(getMyPostsUseCase, getLikedPostsUseCase, getBrowsedPostsHistoryWithoutFolderUseCase, savedStateHandle);
  }
}
