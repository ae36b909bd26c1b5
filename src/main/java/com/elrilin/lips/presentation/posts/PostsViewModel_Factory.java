/*
 * Builds PostsViewModel instances for Dagger. get() asks the stored provider for a GetTagUseCase
 * on every call and hands it to newInstance, which calls the constructor directly. create() wraps
 * a provider in a new factory, and newInstance can also be used on its own when the use case is
 * already at hand.
 */
package com.elrilin.lips.presentation.posts;

import com.elrilin.lips.domain.usecase.tag.GetTagUseCase;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PostsViewModel_Factory implements Factory<PostsViewModel> {
  private Provider<GetTagUseCase> getTagUseCaseProvider;

  public PostsViewModel_Factory(Provider<GetTagUseCase> getTagUseCaseProvider) {
    this.getTagUseCaseProvider = getTagUseCaseProvider;
  }

  @Override
  public PostsViewModel get() {
    // Nothing is cached, so each call returns a new view model built from whatever the provider
    // yields at that moment.
    return newInstance(getTagUseCaseProvider.get());
  }

  public static PostsViewModel_Factory create(Provider<GetTagUseCase> getTagUseCaseProvider) {
    return new PostsViewModel_Factory(getTagUseCaseProvider);
  }

  public static PostsViewModel newInstance(GetTagUseCase getTagUseCase) {
    return new PostsViewModel(getTagUseCase);
  }
}
