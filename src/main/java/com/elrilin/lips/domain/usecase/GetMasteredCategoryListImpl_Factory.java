/*
 * Creates GetMasteredCategoryListImpl instances, each receiving the PostListItemRepository that
 * the provider returns when get() is called.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.PostListItemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMasteredCategoryListImpl_Factory implements Factory<GetMasteredCategoryListImpl> {
  /**
   * Kept as a provider rather than a resolved repository, so the lookup is deferred until the
   * first use case is requested and repeated on each later request.
   */
  private final Provider<PostListItemRepository> repositoryProvider;

  public GetMasteredCategoryListImpl_Factory(
      Provider<PostListItemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMasteredCategoryListImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMasteredCategoryListImpl newInstance(PostListItemRepository repository) {
    return new GetMasteredCategoryListImpl(repository);
  }
}
