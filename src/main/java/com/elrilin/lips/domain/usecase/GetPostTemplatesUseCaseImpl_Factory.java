/*
 * Builds GetPostTemplatesUseCaseImpl objects, injecting the PostTemplateRepository obtained from
 * the stored provider on each get() call.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.PostTemplateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPostTemplatesUseCaseImpl_Factory implements Factory<GetPostTemplatesUseCaseImpl> {
  private final Provider<PostTemplateRepository> repositoryProvider;

  public GetPostTemplatesUseCaseImpl_Factory(
      Provider<PostTemplateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostTemplatesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Lets code construct the use case from an already resolved PostTemplateRepository without going
   * through the provider. No validation happens on the argument.
   */
  public static GetPostTemplatesUseCaseImpl newInstance(PostTemplateRepository repository) {
    return new GetPostTemplatesUseCaseImpl(repository);
  }
}
