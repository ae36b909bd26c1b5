/*
 * Dagger factory for ObserveProfileFolderEventUseCaseImpl. The CoroutineEventStore and
 * CoroutineDispatcher providers are stored at creation, read together in get, and handed to
 * newInstance for construction.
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
 * CoroutineDispatcherDefault is recorded as the qualifier in use, so the dispatcher supplied here
 * comes from that qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.data.di.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveProfileFolderEventUseCaseImpl_Factory implements Factory<ObserveProfileFolderEventUseCaseImpl> {
  private Provider<CoroutineEventStore> storeProvider;

  // Expected to provide the qualified dispatcher. Resolving it lazily means the dispatcher is not
  // fetched until get.
  private Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveProfileFolderEventUseCaseImpl_Factory(Provider<CoroutineEventStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ObserveProfileFolderEventUseCaseImpl_Factory create(
      Provider<CoroutineEventStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveProfileFolderEventUseCaseImpl_Factory(storeProvider, dispatcherProvider);
  }

  // Resolves the store, then the dispatcher, and builds a separate use case each time; nothing is
  // cached between calls.
  @Override
  public ObserveProfileFolderEventUseCaseImpl get() {
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  // Lets callers with both a store and a dispatcher construct the use case directly, with no
  // providers involved.
  public static ObserveProfileFolderEventUseCaseImpl newInstance(CoroutineEventStore store,
      CoroutineDispatcher dispatcher) {
    return new ObserveProfileFolderEventUseCaseImpl(store, dispatcher);
  }
}
