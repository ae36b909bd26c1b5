/*
 * Builds GetSearchConditionSuggestionUseCase from an ElrilinService resolved through the provider
 * inside get().
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Reusable is recorded as the scope for the use case, yet this factory does no caching and
 * constructs a new object on each get(). Any reuse is left to whoever holds the factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GetSearchConditionSuggestionUseCase_Factory implements Factory<GetSearchConditionSuggestionUseCase> {
  private final Provider<ElrilinService> serviceProvider;

  public GetSearchConditionSuggestionUseCase_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetSearchConditionSuggestionUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GetSearchConditionSuggestionUseCase newInstance(ElrilinService service) {
    return new GetSearchConditionSuggestionUseCase(service);
  }
}
