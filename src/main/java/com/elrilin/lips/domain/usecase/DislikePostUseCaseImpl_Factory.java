/*
 * Hands out DislikePostUseCaseImpl objects, each built around the PostRepository that the stored
 * provider returns when get() is called.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.PostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DislikePostUseCaseImpl_Factory implements Factory<DislikePostUseCaseImpl> {
  private final Provider<PostRepository> repositoryProvider;

  public DislikePostUseCaseImpl_Factory(Provider<PostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DislikePostUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Used by get() and also callable on its own, so construction happens in one place. The
   * repository is passed through unchanged.
   */
  public static DislikePostUseCaseImpl newInstance(PostRepository repository) {
    return new DislikePostUseCaseImpl(repository);
  }
}
