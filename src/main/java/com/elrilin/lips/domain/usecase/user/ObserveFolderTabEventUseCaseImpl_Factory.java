/*
 * Supplies ObserveFolderTabEventUseCaseImpl to Dagger. It combines a CoroutineEventStore provider
 * with a CoroutineDispatcher provider; get reads both in that order and passes them to
 * newInstance.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.data.store.CoroutineEventStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names CoroutineDispatcherDefault, which marks the dispatcher dependency
 * as the qualified binding and not an arbitrary dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.data.di.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveFolderTabEventUseCaseImpl_Factory implements Factory<ObserveFolderTabEventUseCaseImpl> {
  private Provider<CoroutineEventStore> storeProvider;

  // Must hold the dispatcher bound under the qualifier listed above.
  private Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveFolderTabEventUseCaseImpl_Factory(Provider<CoroutineEventStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ObserveFolderTabEventUseCaseImpl_Factory create(
      Provider<CoroutineEventStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveFolderTabEventUseCaseImpl_Factory(storeProvider, dispatcherProvider);
  }

  // Reads the store first and then the dispatcher, once each per call, and returns a new use case.
  @Override
  public ObserveFolderTabEventUseCaseImpl get() {
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  // Argument order (store, then dispatcher) matches the constructor. Because the two types differ,
  // a swap fails at compile time.
  public static ObserveFolderTabEventUseCaseImpl newInstance(CoroutineEventStore store,
      CoroutineDispatcher dispatcher) {
    return new ObserveFolderTabEventUseCaseImpl(store, dispatcher);
  }
}
