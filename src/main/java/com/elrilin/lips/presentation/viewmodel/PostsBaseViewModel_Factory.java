/*
 * Builds PostsBaseViewModel for Dagger from a SavedStateHandle and four post use cases: dislike,
 * typed post loading, cache clearing and like toggling. The constructor and create() only store
 * the providers. get() resolves them and passes the values through newInstance to the view-model
 * constructor.
 */
package com.elrilin.lips.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.DislikePostUseCase;
import com.elrilin.lips.domain.usecase.post.ToggleLikePostUseCase;
import com.elrilin.lips.domain.usecase.posts.ClearPostsCacheUseCase;
import com.elrilin.lips.domain.usecase.posts.GetPostsWithTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier list means none of the five dependencies is qualified.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PostsBaseViewModel_Factory implements Factory<PostsBaseViewModel> {
  /**
   * The SavedStateHandle must be bindable in the component that calls get(). The BindsModule in
   * PostsBaseViewModel_HiltModules installs the view model in ViewModelComponent, where Hilt
   * supplies the handle.
   */
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<DislikePostUseCase> dislikePostUseCaseProvider;

  private Provider<GetPostsWithTypeUseCase> getPostsWithTypeUseCaseProvider;

  private Provider<ClearPostsCacheUseCase> clearPostsCacheUseCaseProvider;

  /**
   * Same ToggleLikePostUseCase type that PostListItemsViewModel_Factory uses.
   */
  private Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider;

  /**
   * Stores the five providers without resolving any; null providers are not checked here.
   */
  public PostsBaseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DislikePostUseCase> dislikePostUseCaseProvider,
      Provider<GetPostsWithTypeUseCase> getPostsWithTypeUseCaseProvider,
      Provider<ClearPostsCacheUseCase> clearPostsCacheUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dislikePostUseCaseProvider = dislikePostUseCaseProvider;
    this.getPostsWithTypeUseCaseProvider = getPostsWithTypeUseCaseProvider;
    this.clearPostsCacheUseCaseProvider = clearPostsCacheUseCaseProvider;
    this.toggleLikePostUseCaseProvider = toggleLikePostUseCaseProvider;
  }

  public static PostsBaseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DislikePostUseCase> dislikePostUseCaseProvider,
      Provider<GetPostsWithTypeUseCase> getPostsWithTypeUseCaseProvider,
      Provider<ClearPostsCacheUseCase> clearPostsCacheUseCaseProvider,
      Provider<ToggleLikePostUseCase> toggleLikePostUseCaseProvider) {
    return new PostsBaseViewModel_Factory(savedStateHandleProvider, dislikePostUseCaseProvider,
        getPostsWithTypeUseCaseProvider, clearPostsCacheUseCaseProvider,
        toggleLikePostUseCaseProvider);
  }

  @Override
  public PostsBaseViewModel get() {
    // Builds a new view model per call. Dislike comes right after the handle and like toggling
    // last, matching the constructor order.
    return newInstance(savedStateHandleProvider.get(), dislikePostUseCaseProvider.get(), getPostsWithTypeUseCaseProvider.get(), clearPostsCacheUseCaseProvider.get(), toggleLikePostUseCaseProvider.get());
  }

  /**
   * Lets callers that already hold all five values build the view model without providers.
   */
  public static PostsBaseViewModel newInstance(SavedStateHandle savedStateHandle,
      DislikePostUseCase dislikePostUseCase, GetPostsWithTypeUseCase getPostsWithTypeUseCase,
      ClearPostsCacheUseCase clearPostsCacheUseCase,
      ToggleLikePostUseCase toggleLikePostUseCase) {
    return new PostsBaseViewModel(savedStateHandle, dislikePostUseCase, getPostsWithTypeUseCase, clearPostsCacheUseCase, toggleLikePostUseCase);
  }
}
