/*
 * Supplies the view-pager scroll behavior that is bound under the HomeScrollEventBehavior
 * qualifier. The constructor or create records an event store provider and an ActivityModule.
 * Because get keeps no result between calls and routes both through the static provide method, the
 * module alone decides whether callers share one behavior.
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

/**
 * Pulls a CoroutineEventStore on every get() and hands it to ActivityModule. The returned behavior
 * is passed through Preconditions.checkNotNullFromProvides before it reaches the caller.
 */
@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.HomeScrollEventBehavior")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideViewPagerNestedVerticalScrollEventBehaviorFactory implements Factory<ViewPagerNestedVerticalScrollEventBehavior> {
  // Resolved anew on every get; whether each call sees the same store depends on the provider's
  // own scope.
  private Provider<CoroutineEventStore> coroutineEventStoreProvider;

  private ActivityModule module;

  public ActivityModule_ProvideViewPagerNestedVerticalScrollEventBehaviorFactory(
      Provider<CoroutineEventStore> coroutineEventStoreProvider, ActivityModule module) {
    this.coroutineEventStoreProvider = coroutineEventStoreProvider;
    this.module = module;
  }

  // Same as the constructor; neither argument is checked for null here.
  public static ActivityModule_ProvideViewPagerNestedVerticalScrollEventBehaviorFactory create(
      Provider<CoroutineEventStore> coroutineEventStoreProvider, ActivityModule module) {
    return new ActivityModule_ProvideViewPagerNestedVerticalScrollEventBehaviorFactory(
        coroutineEventStoreProvider, module);
  }

  @Override
  public ViewPagerNestedVerticalScrollEventBehavior get() {
    // The provider is read first, then the module is called. A null from the module ends in the
    // NullPointerException that checkNotNullFromProvides throws, so the caller never receives a
    // null.
    return provideViewPagerNestedVerticalScrollEventBehavior(module, coroutineEventStoreProvider.get());
  }

  // The module's result goes through Preconditions.checkNotNullFromProvides, unlike the activity result registry factory,
  // which returns its value directly.
  public static ViewPagerNestedVerticalScrollEventBehavior provideViewPagerNestedVerticalScrollEventBehavior(
      ActivityModule instance, CoroutineEventStore coroutineEventStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewPagerNestedVerticalScrollEventBehavior(coroutineEventStore));
  }
}
