/*
 * Supplies EventPublisher to Dagger by resolving a CoroutineEventStore and passing it to the held
 * StoreModule's provideEventPublisher. This factory therefore depends on the event store binding.
 * The module decides how the store is wrapped, and the result is checked for null.
 */
package com.elrilin.lips.data.store;

import com.elrilin.lips.domain.event.EventPublisher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideEventPublisherFactory implements Factory<EventPublisher> {
  private final StoreModule module;

  /**
   * This provider yields the store that provideEventPublisher receives, so the publisher is tied
   * to whatever instance this binding returns.
   */
  private final Provider<CoroutineEventStore> storeProvider;

  public StoreModule_ProvideEventPublisherFactory(StoreModule module,
      Provider<CoroutineEventStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public EventPublisher get() {
    // The store is resolved before provideEventPublisher(store) runs. If resolving it throws, the module
    // method is never called.
    return provideEventPublisher(module, storeProvider.get());
  }

  public static EventPublisher provideEventPublisher(StoreModule instance,
      CoroutineEventStore store) {
    // checkNotNullFromProvides turns a null publisher from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventPublisher(store));
  }
}
