/*
 * Supplies CreateBase64StringUseCaseImpl objects whose only dependency is a CoroutineDispatcher,
 * read from the provider each time get() runs.
 */
package com.elrilin.lips.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here means the dispatcher bound under CoroutineDispatcherIO is the one
 * Dagger wires into dispatcherProvider, rather than an unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.data.di.CoroutineDispatcherIO")
@DaggerGenerated
public final class CreateBase64StringUseCaseImpl_Factory implements Factory<CreateBase64StringUseCaseImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateBase64StringUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateBase64StringUseCaseImpl get() {
    return newInstance(dispatcherProvider.get());
  }

  public static CreateBase64StringUseCaseImpl newInstance(CoroutineDispatcher dispatcher) {
    return new CreateBase64StringUseCaseImpl(dispatcher);
  }
}
