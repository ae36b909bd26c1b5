/*
 * Produces GetAffinityCategoriesUseCaseImpl objects for Dagger, each wired to the
 * AffinityCategoryRepository that its provider yields at call time.
 */
package com.elrilin.lips.domain.usecase.affinity_category;

import com.elrilin.lips.domain.repository.AffinityCategoryRepository;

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
public final class GetAffinityCategoriesUseCaseImpl_Factory implements Factory<GetAffinityCategoriesUseCaseImpl> {
  // This is the same repository type the add-categories factory takes, so both use cases share one
  // repository only if its binding makes it a single instance.
  private final Provider<AffinityCategoryRepository> affinityCategoryRepositoryProvider;

  public GetAffinityCategoriesUseCaseImpl_Factory(
      Provider<AffinityCategoryRepository> affinityCategoryRepositoryProvider) {
    this.affinityCategoryRepositoryProvider = affinityCategoryRepositoryProvider;
  }

  @Override
  public GetAffinityCategoriesUseCaseImpl get() {
    // Unscoped: nothing is cached, so every call yields a distinct use case.
    return newInstance(affinityCategoryRepositoryProvider.get());
  }

  public static GetAffinityCategoriesUseCaseImpl newInstance(
      AffinityCategoryRepository affinityCategoryRepository) {
    return new GetAffinityCategoriesUseCaseImpl(affinityCategoryRepository);
  }
}
