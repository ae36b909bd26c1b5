package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() yields a new RegisterUseCaseImpl. Any sharing of ElrilinService comes
 * from how the service is bound, not from this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterUseCaseImpl_Factory implements Factory<RegisterUseCaseImpl> {
  private final Provider<ElrilinService> elrilinServiceProvider;

  public RegisterUseCaseImpl_Factory(Provider<ElrilinService> elrilinServiceProvider) {
    this.elrilinServiceProvider = elrilinServiceProvider;
  }

  @Override
  public RegisterUseCaseImpl get() {
    return newInstance(elrilinServiceProvider.get());
  }

  public static RegisterUseCaseImpl newInstance(ElrilinService elrilinService) {
    return new RegisterUseCaseImpl(elrilinService);
  }
}
