/*
 * Creates SaveColorComparisonCounterpartUseCaseImpl objects from a FoundationAnalysisRepository
 * provider, the same dependency the get-side counterpart factory uses. create() and the
 * constructor only store the provider. get() resolves it on each call and hands the repository to
 * newInstance, which invokes the use case constructor.
 */
package com.elrilin.lips.domain.usecase.product;

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata describe an unscoped, unqualified binding, so each injection
 * receives its own instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveColorComparisonCounterpartUseCaseImpl_Factory implements Factory<SaveColorComparisonCounterpartUseCaseImpl> {
  private Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider;

  public SaveColorComparisonCounterpartUseCaseImpl_Factory(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    this.foundationAnalysisRepositoryProvider = foundationAnalysisRepositoryProvider;
  }

  public static SaveColorComparisonCounterpartUseCaseImpl_Factory create(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    return new SaveColorComparisonCounterpartUseCaseImpl_Factory(
        foundationAnalysisRepositoryProvider);
  }

  @Override
  public SaveColorComparisonCounterpartUseCaseImpl get() {
    return newInstance(foundationAnalysisRepositoryProvider.get());
  }

  public static SaveColorComparisonCounterpartUseCaseImpl newInstance(
      FoundationAnalysisRepository foundationAnalysisRepository) {
    return new SaveColorComparisonCounterpartUseCaseImpl(foundationAnalysisRepository);
  }
}
