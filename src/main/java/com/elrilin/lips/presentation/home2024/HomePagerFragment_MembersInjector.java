package com.elrilin.lips.presentation.home2024;

import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomePagerFragment_MembersInjector implements MembersInjector<HomePagerFragment> {
  @Override
  public void injectMembers(HomePagerFragment instance) {
    // Each call builds a new behavior, so two fragments never share one instance.
    injectScrollBehavior(instance, new ViewPagerNestedVerticalScrollEventBehavior());
  }

  /**
   * Static, so the field can be set without an injector. It writes the field directly, so that
   * field cannot be private.
   */
  public static void injectScrollBehavior(HomePagerFragment instance,
      ViewPagerNestedVerticalScrollEventBehavior scrollBehavior) {
    instance.scrollBehavior = scrollBehavior;
  }
}
