/*
 * Builds AddAffinityCategoriesUseCaseImpl objects for Dagger from a MeRepository and an
 * AffinityCategoryRepository. Each is obtained from its own provider when get() is called, not
 * when the factory is built.
 */
package com.elrilin.lips.domain.usecase.affinity_category;

import com.elrilin.lips.domain.repository.AffinityCategoryRepository;
import com.elrilin.lips.domain.repository.MeRepository;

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
public final class AddAffinityCategoriesUseCaseImpl_Factory implements Factory<AddAffinityCategoriesUseCaseImpl> {
  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<AffinityCategoryRepository> affinityCategoryRepositoryProvider;

  // Parameter order here sets which field each provider is stored in. The two Provider types
  // differ, so the compiler rejects swapped arguments.
  public AddAffinityCategoriesUseCaseImpl_Factory(
      Provider<MeRepository> meRepositoryProvider,
      Provider<AffinityCategoryRepository> affinityCategoryRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.affinityCategoryRepositoryProvider = affinityCategoryRepositoryProvider;
  }

  @Override
  public AddAffinityCategoriesUseCaseImpl get() {
    // The me repository is resolved first, then the affinity repository, matching the
    // constructor's parameter order. A new use case results on every call.
    return newInstance(meRepositoryProvider.get(), affinityCategoryRepositoryProvider.get());
  }

  public static AddAffinityCategoriesUseCaseImpl newInstance(MeRepository meRepository,
      AffinityCategoryRepository affinityCategoryRepository) {
    return new AddAffinityCategoriesUseCaseImpl(meRepository, affinityCategoryRepository);
  }
}
