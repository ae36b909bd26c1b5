/*
 * Supplies AppendProductClipSelectionItemUseCaseImpl instances to the Dagger graph. The graph
 * calls create once with a ClipFolderRepository provider, then calls get whenever it needs the use
 * case. get resolves the repository and passes it through newInstance, which is the same
 * constructor path a caller that already holds a repository can use directly.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection;

import com.elrilin.lips.domain.repository.ClipFolderRepository;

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
public final class AppendProductClipSelectionItemUseCaseImpl_Factory implements Factory<AppendProductClipSelectionItemUseCaseImpl> {
  private final Provider<ClipFolderRepository> clipFolderRepositoryProvider;

  public AppendProductClipSelectionItemUseCaseImpl_Factory(
      Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
    this.clipFolderRepositoryProvider = clipFolderRepositoryProvider;
  }

  @Override
  public AppendProductClipSelectionItemUseCaseImpl get() {
    // Each call resolves the provider again and builds a new use case, so nothing is cached at
    // this level.
    return newInstance(clipFolderRepositoryProvider.get());
  }

  public static AppendProductClipSelectionItemUseCaseImpl_Factory create(
      Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
    return new AppendProductClipSelectionItemUseCaseImpl_Factory(clipFolderRepositoryProvider);
  }

  public static AppendProductClipSelectionItemUseCaseImpl newInstance(
      ClipFolderRepository clipFolderRepository) {
    return new AppendProductClipSelectionItemUseCaseImpl(clipFolderRepository);
  }
}
