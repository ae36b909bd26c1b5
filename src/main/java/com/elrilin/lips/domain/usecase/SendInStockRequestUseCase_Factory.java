/*
 * Supplies SendInStockRequestUseCase instances for Dagger, each built around the ElrilinService
 * its provider returns when get() is called.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.data.api.ElrilinService;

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
public final class SendInStockRequestUseCase_Factory implements Factory<SendInStockRequestUseCase> {
  private final Provider<ElrilinService> elrilinServiceProvider;

  public SendInStockRequestUseCase_Factory(Provider<ElrilinService> elrilinServiceProvider) {
    this.elrilinServiceProvider = elrilinServiceProvider;
  }

  @Override
  public SendInStockRequestUseCase get() {
    // Unscoped, so every call constructs a new use case. Whether successive use cases receive one
    // service instance depends on the provider's own binding.
    return newInstance(elrilinServiceProvider.get());
  }

  public static SendInStockRequestUseCase newInstance(ElrilinService elrilinService) {
    // There is no null check: whatever is passed in goes straight to the constructor.
    return new SendInStockRequestUseCase(elrilinService);
  }
}
