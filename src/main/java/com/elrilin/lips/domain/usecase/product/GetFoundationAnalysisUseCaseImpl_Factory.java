/*
 * Produces GetFoundationAnalysisUseCaseImpl instances for dependency injection, with one
 * FoundationAnalysisRepository provider as its sole input. get() resolves the provider and
 * delegates to the static newInstance, so both routes end at the same constructor call.
 */
package com.elrilin.lips.domain.usecase.product;

import com.elrilin.lips.domain.repository.FoundationAnalysisRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names no scope, so this factory caches nothing and each get() constructs a
 * fresh use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFoundationAnalysisUseCaseImpl_Factory implements Factory<GetFoundationAnalysisUseCaseImpl> {
  private Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider;

  public GetFoundationAnalysisUseCaseImpl_Factory(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    this.foundationAnalysisRepositoryProvider = foundationAnalysisRepositoryProvider;
  }

  public static GetFoundationAnalysisUseCaseImpl_Factory create(
      Provider<FoundationAnalysisRepository> foundationAnalysisRepositoryProvider) {
    return new GetFoundationAnalysisUseCaseImpl_Factory(foundationAnalysisRepositoryProvider);
  }

  @Override
  public GetFoundationAnalysisUseCaseImpl get() {
    return newInstance(foundationAnalysisRepositoryProvider.get());
  }

  public static GetFoundationAnalysisUseCaseImpl newInstance(
      FoundationAnalysisRepository foundationAnalysisRepository) {
    return new GetFoundationAnalysisUseCaseImpl(foundationAnalysisRepository);
  }
}
