/*
 * Supplies GetTrendTagsUseCaseImpl to Dagger. On each get it reads a TagRepository from the held
 * provider and passes it through newInstance to the constructor.
 */
package com.elrilin.lips.domain.usecase.tag;

import com.elrilin.lips.domain.repository.TagRepository;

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
public final class GetTrendTagsUseCaseImpl_Factory implements Factory<GetTrendTagsUseCaseImpl> {
  // Assigned once in the constructor and read only in get, so the repository is not resolved until
  // a use case is requested.
  private final Provider<TagRepository> repositoryProvider;

  public GetTrendTagsUseCaseImpl_Factory(Provider<TagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTrendTagsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTrendTagsUseCaseImpl_Factory create(
      Provider<TagRepository> repositoryProvider) {
    return new GetTrendTagsUseCaseImpl_Factory(repositoryProvider);
  }

  // Lets code that already holds a TagRepository build the use case directly, with no provider in
  // between.
  public static GetTrendTagsUseCaseImpl newInstance(TagRepository repository) {
    return new GetTrendTagsUseCaseImpl(repository);
  }
}
