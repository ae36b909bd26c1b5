/*
 * Creates GetColorComparisonCounterpartUseCaseImpl objects on demand from a
 * FoundationAnalysisRepository provider held in one field. create() and the constructor only store
 * that provider. Nothing is resolved until get(), which fetches the repository and forwards it to
 * newInstance.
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
public final class GetColorComparisonCounterpartUseCaseImpl_Factory implements Factory<GetColorComparisonCounterpartUseCaseImpl> {
  private Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider;

  public GetColorComparisonCounterpartUseCaseImpl_Factory(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    this.foundationAnalysisRepositoryProvider = foundationAnalysisRepositoryProvider;
  }

  public static GetColorComparisonCounterpartUseCaseImpl_Factory create(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    return new GetColorComparisonCounterpartUseCaseImpl_Factory(
        foundationAnalysisRepositoryProvider);
  }

  @Override
  public GetColorComparisonCounterpartUseCaseImpl get() {
    // The repository is looked up on each call rather than at construction, so the new use case
    // receives whatever the provider returns at that moment.
    return newInstance(foundationAnalysisRepositoryProvider.get());
  }

  public static GetColorComparisonCounterpartUseCaseImpl newInstance(
      FoundationAnalysisRepository foundationAnalysisRepository) {
    return new GetColorComparisonCounterpartUseCaseImpl(foundationAnalysisRepository);
  }
}
