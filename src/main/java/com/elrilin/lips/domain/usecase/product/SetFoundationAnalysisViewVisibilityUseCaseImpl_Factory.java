/*
 * Builds SetFoundationAnalysisViewVisibilityUseCaseImpl objects, the setter counterpart of the
 * visibility getter factory, from a FoundationAnalysisRepository provider. The constructor or
 * create() stores the provider. get() resolves it and forwards the repository to newInstance,
 * which calls the use case constructor, giving a new instance per call.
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
public final class SetFoundationAnalysisViewVisibilityUseCaseImpl_Factory implements Factory<SetFoundationAnalysisViewVisibilityUseCaseImpl> {
  /**
   * Assigned once in the constructor and read in every get(). A null here fails with a
   * NullPointerException on the first get(), not at construction.
   */
  private Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider;

  public SetFoundationAnalysisViewVisibilityUseCaseImpl_Factory(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    this.foundationAnalysisRepositoryProvider = foundationAnalysisRepositoryProvider;
  }

  public static SetFoundationAnalysisViewVisibilityUseCaseImpl_Factory create(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    return new SetFoundationAnalysisViewVisibilityUseCaseImpl_Factory(foundationAnalysisRepositoryProvider);
  }

  @Override
  public SetFoundationAnalysisViewVisibilityUseCaseImpl get() {
    return newInstance(foundationAnalysisRepositoryProvider.get());
  }

  public static SetFoundationAnalysisViewVisibilityUseCaseImpl newInstance(
      FoundationAnalysisRepository foundationAnalysisRepository) {
    return new SetFoundationAnalysisViewVisibilityUseCaseImpl(foundationAnalysisRepository);
  }
}
