/*
 * Supplies ViewPagerNestedVerticalScrollEventBehavior instances to the dependency graph, each
 * built around a CoroutineEventStore. create only wraps the given provider. get pulls a store from
 * that provider on every call and passes it to newInstance, the single place the behavior's
 * constructor runs. Every get therefore returns a fresh behavior, while whether the store is
 * shared depends on the provider.
 */
package com.elrilin.lips.presentation.view.behavior;

import com.elrilin.lips.data.store.CoroutineEventStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewPagerNestedVerticalScrollEventBehavior_Factory implements Factory<ViewPagerNestedVerticalScrollEventBehavior> {
  private Provider<CoroutineEventStore> storeProvider;

  public ViewPagerNestedVerticalScrollEventBehavior_Factory(
      Provider<CoroutineEventStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static ViewPagerNestedVerticalScrollEventBehavior_Factory create(
      Provider<CoroutineEventStore> storeProvider) {
    return new ViewPagerNestedVerticalScrollEventBehavior_Factory(storeProvider);
  }

  @Override
  public ViewPagerNestedVerticalScrollEventBehavior get() {
    return newInstance(storeProvider.get());
  }

  public static ViewPagerNestedVerticalScrollEventBehavior newInstance(CoroutineEventStore store) {
    return new ViewPagerNestedVerticalScrollEventBehavior(store);
  }
}
