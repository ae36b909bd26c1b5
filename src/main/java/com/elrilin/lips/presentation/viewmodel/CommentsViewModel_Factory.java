/*
 * Supplies CommentsViewModel objects to Dagger from nine providers: PrefUtils, a SavedStateHandle,
 * a post lookup, single and list comment lookups, comment creation, reply, deletion and a
 * comment-like toggle. The constructor and create() only store the providers. Each get() calls all
 * nine once, in field order, and newInstance() passes the values by position to the
 * CommentsViewModel constructor. Unlike the BannersAndPosts, Brand and CommerceSelection
 * factories, this one has the SavedStateHandle second, behind PrefUtils, so copying argument order
 * from those would misplace it.
 */
package com.elrilin.lips.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.post.comment.DeletePostCommentUseCase;
import com.elrilin.lips.domain.usecase.post.comment.GetPostCommentUseCase;
import com.elrilin.lips.domain.usecase.post.comment.GetPostCommentsUseCase;
import com.elrilin.lips.domain.usecase.post.comment.GetPostUseCase;
import com.elrilin.lips.domain.usecase.post.comment.PostMakeCommentUseCase;
import com.elrilin.lips.domain.usecase.post.comment.PostReplyCommentUseCase;
import com.elrilin.lips.domain.usecase.post.comment.ToggleLikeCommentUseCase;
import com.elrilin.lips.util.PrefUtils;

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
public final class CommentsViewModel_Factory implements Factory<CommentsViewModel> {
  // PrefUtils comes from the util package; it is the only dependency here that is neither a use
  // case nor the handle.
  private Provider<PrefUtils> prefUtilsProvider;

  private Provider<SavedStateHandle> savedStateHandleProvider;

  // All seven use cases, including GetPostUseCase, come from the post.comment package.
  private Provider<GetPostUseCase> getPostUseCaseProvider;

  private Provider<GetPostCommentUseCase> getPostCommentUseCaseProvider;

  private Provider<GetPostCommentsUseCase> getPostCommentsUseCaseProvider;

  private Provider<PostMakeCommentUseCase> postMakeCommentUseCaseProvider;

  private Provider<PostReplyCommentUseCase> postReplyCommentUseCaseProvider;

  private Provider<DeletePostCommentUseCase> deletePostCommentUseCaseProvider;

  private Provider<ToggleLikeCommentUseCase> toggleLikeCommentUseCaseProvider;

  // Keeps references only; no provider is called until get(), and a null one shows up only when it
  // is dereferenced there.
  public CommentsViewModel_Factory(Provider<PrefUtils> prefUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<GetPostCommentUseCase> getPostCommentUseCaseProvider,
      Provider<GetPostCommentsUseCase> getPostCommentsUseCaseProvider,
      Provider<PostMakeCommentUseCase> postMakeCommentUseCaseProvider,
      Provider<PostReplyCommentUseCase> postReplyCommentUseCaseProvider,
      Provider<DeletePostCommentUseCase> deletePostCommentUseCaseProvider,
      Provider<ToggleLikeCommentUseCase> toggleLikeCommentUseCaseProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
    this.getPostCommentUseCaseProvider = getPostCommentUseCaseProvider;
    this.getPostCommentsUseCaseProvider = getPostCommentsUseCaseProvider;
    this.postMakeCommentUseCaseProvider = postMakeCommentUseCaseProvider;
    this.postReplyCommentUseCaseProvider = postReplyCommentUseCaseProvider;
    this.deletePostCommentUseCaseProvider = deletePostCommentUseCaseProvider;
    this.toggleLikeCommentUseCaseProvider = toggleLikeCommentUseCaseProvider;
  }

  // Same as the constructor with no caching, so each call yields a separate factory.
  public static CommentsViewModel_Factory create(Provider<PrefUtils> prefUtilsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<GetPostCommentUseCase> getPostCommentUseCaseProvider,
      Provider<GetPostCommentsUseCase> getPostCommentsUseCaseProvider,
      Provider<PostMakeCommentUseCase> postMakeCommentUseCaseProvider,
      Provider<PostReplyCommentUseCase> postReplyCommentUseCaseProvider,
      Provider<DeletePostCommentUseCase> deletePostCommentUseCaseProvider,
      Provider<ToggleLikeCommentUseCase> toggleLikeCommentUseCaseProvider) {
    return new CommentsViewModel_Factory(prefUtilsProvider, savedStateHandleProvider,
        getPostUseCaseProvider, getPostCommentUseCaseProvider, getPostCommentsUseCaseProvider,
        postMakeCommentUseCaseProvider, postReplyCommentUseCaseProvider,
        deletePostCommentUseCaseProvider, toggleLikeCommentUseCaseProvider);
  }

  @Override
  public CommentsViewModel get() {
    // Builds a new CommentsViewModel on each call. Providers are asked left to right, starting
    // with prefUtilsProvider, so one that throws stops all the later ones. Whether the returned
    // objects are shared between view models depends on each provider's binding.
    return newInstance(prefUtilsProvider.get(), savedStateHandleProvider.get(), getPostUseCaseProvider.get(), getPostCommentUseCaseProvider.get(), getPostCommentsUseCaseProvider.get(), postMakeCommentUseCaseProvider.get(), postReplyCommentUseCaseProvider.get(), deletePostCommentUseCaseProvider.get(), toggleLikeCommentUseCaseProvider.get());
  }

  // Builds the view model from ready dependencies without providers. get() routes through here,
  // which makes this the factory's single constructor call.
  public static CommentsViewModel newInstance(PrefUtils prefUtils, SavedStateHandle savedStateHandle,
      GetPostUseCase getPostUseCase, GetPostCommentUseCase getPostCommentUseCase,
      GetPostCommentsUseCase getPostCommentsUseCase,
      PostMakeCommentUseCase postMakeCommentUseCase,
      PostReplyCommentUseCase postReplyCommentUseCase,
      DeletePostCommentUseCase deletePostCommentUseCase,
      ToggleLikeCommentUseCase toggleLikeCommentUseCase) {
    // Order must equal CommentsViewModel's constructor: PrefUtils first, the handle second and the
    // like toggle last.
    return new CommentsViewModel(prefUtils, savedStateHandle, getPostUseCase, getPostCommentUseCase, getPostCommentsUseCase, postMakeCommentUseCase, postReplyCommentUseCase, deletePostCommentUseCase, toggleLikeCommentUseCase);
  }
}
