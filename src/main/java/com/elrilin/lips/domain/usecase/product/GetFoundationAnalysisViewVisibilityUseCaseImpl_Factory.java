/*
 * Builds GetFoundationAnalysisViewVisibilityUseCaseImpl objects from a
 * FoundationAnalysisRepository provider. The provider is stored once, by the constructor or the
 * static create(), and read on every get(). get() relies on newInstance for the constructor call,
 * so newInstance is the single place the use case constructor is invoked.
 */
package com.elrilin.lips.domain.usecase.product;

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFoundationAnalysisViewVisibilityUseCaseImpl_Factory implements Factory<GetFoundationAnalysisViewVisibilityUseCaseImpl> {
  /**
   * Set only by the constructor. A null provider would not fail here; it would surface as a
   * NullPointerException at the first get().
   */
  private Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider;

  public GetFoundationAnalysisViewVisibilityUseCaseImpl_Factory(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    this.foundationAnalysisRepositoryProvider = foundationAnalysisRepositoryProvider;
  }

  public static GetFoundationAnalysisViewVisibilityUseCaseImpl_Factory create(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    return new GetFoundationAnalysisViewVisibilityUseCaseImpl_Factory(
        foundationAnalysisRepositoryProvider);
  }

  @Override
  public GetFoundationAnalysisViewVisibilityUseCaseImpl get() {
    return newInstance(foundationAnalysisRepositoryProvider.get());
  }

  public static GetFoundationAnalysisViewVisibilityUseCaseImpl newInstance(
      FoundationAnalysisRepository foundationAnalysisRepository) {
    return new GetFoundationAnalysisViewVisibilityUseCaseImpl(foundationAnalysisRepository);
  }
}
