/*
 * Supplies SuggestedUserRepositoryImpl to Dagger. get() takes an ElrilinService from the single
 * provider and passes it to the repository constructor through newInstance.
 */
package com.elrilin.lips.data.repository;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestedUserRepositoryImpl_Factory implements Factory<SuggestedUserRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  public SuggestedUserRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SuggestedUserRepositoryImpl get() {
    // Each call builds another repository; whether the service instance is shared depends on the
    // provider's own binding.
    return newInstance(serviceProvider.get());
  }

  public static SuggestedUserRepositoryImpl newInstance(ElrilinService service) {
    return new SuggestedUserRepositoryImpl(service);
  }
}
