/*
 * Assembles GetCommerceStatusStoreEventUseCase from a CoroutineEventStore and a
 * CoroutineDispatcher. Both are resolved from their providers inside get() and passed to the
 * constructor in that order.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.data.store.CoroutineEventStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Reusable is recorded as the scope and CoroutineDispatcherDefault as the qualifier, so the
 * dispatcher wired in is the one bound under that qualifier. This factory itself still builds a
 * new object on each get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.elrilin.lips.data.di.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetCommerceStatusStoreEventUseCase_Factory implements Factory<GetCommerceStatusStoreEventUseCase> {
  private final Provider<CoroutineEventStore> storeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCommerceStatusStoreEventUseCase_Factory(Provider<CoroutineEventStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCommerceStatusStoreEventUseCase get() {
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static GetCommerceStatusStoreEventUseCase newInstance(CoroutineEventStore store,
      CoroutineDispatcher dispatcher) {
    return new GetCommerceStatusStoreEventUseCase(store, dispatcher);
  }
}
