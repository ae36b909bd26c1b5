/*
 * Sets a SearchActivity's nested-scroll behavior field from a provider, fetching the value each
 * time injectMembers runs. The static setter assigns the field directly.
 */
package com.elrilin.lips.presentation.view.activity;

import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ViewPagerNestedVerticalScrollEventBehavior> behaviorProvider;

  public SearchActivity_MembersInjector(Provider<ViewPagerNestedVerticalScrollEventBehavior> behaviorProvider) {
    this.behaviorProvider = behaviorProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The behavior instance is requested per injection, not when the injector is constructed.
    injectBehavior(instance, behaviorProvider.get());
  }

  public static void injectBehavior(SearchActivity instance,
      ViewPagerNestedVerticalScrollEventBehavior behavior) {
    // Requires the behavior field to be non-private, since it is written from this class.
    instance.behavior = behavior;
  }
}
