/*
 * Supplies the ViewPagerNestedVerticalScrollEventBehavior that carries the
 * SearchScrollEventBehavior qualifier. Each get() pulls a CoroutineEventStore from storeProvider
 * and passes it to the provide method of the held FragmentModule instance. Nothing is cached here,
 * so every get() returns whatever that module call produces.
 */
package com.elrilin.lips.presentation.di;

import com.elrilin.lips.data.store.CoroutineEventStore;
import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.SearchScrollEventBehavior")
@DaggerGenerated
public final class FragmentModule_ProvideViewPagerNestedVerticalScrollEventBehaviorFactory implements Factory<ViewPagerNestedVerticalScrollEventBehavior> {
  private FragmentModule module;

  private Provider<CoroutineEventStore> storeProvider;

  public FragmentModule_ProvideViewPagerNestedVerticalScrollEventBehaviorFactory(
      FragmentModule module, Provider<CoroutineEventStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  public static FragmentModule_ProvideViewPagerNestedVerticalScrollEventBehaviorFactory create(
      FragmentModule module, Provider<CoroutineEventStore> storeProvider) {
    return new FragmentModule_ProvideViewPagerNestedVerticalScrollEventBehaviorFactory(module,
        storeProvider);
  }

  @Override
  public ViewPagerNestedVerticalScrollEventBehavior get() {
    // The store is resolved on every call, so a provider that is not scoped hands each new
    // behavior its own store.
    return provideViewPagerNestedVerticalScrollEventBehavior(module, storeProvider.get());
  }

  public static ViewPagerNestedVerticalScrollEventBehavior provideViewPagerNestedVerticalScrollEventBehavior(
      FragmentModule instance, CoroutineEventStore store) {
    // If the module method returns null, Dagger's check throws here, so a null behavior never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideViewPagerNestedVerticalScrollEventBehavior(store));
  }
}
