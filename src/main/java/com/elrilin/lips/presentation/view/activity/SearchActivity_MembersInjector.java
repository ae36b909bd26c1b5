package com.elrilin.lips.presentation.view.activity;

import com.elrilin.lips.presentation.view.behavior.ViewPagerNestedVerticalScrollEventBehavior;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The setter's name differs from the field it writes, behavior, and that field must stay
 * non-private and non-final.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {

  public static void injectViewPagerBehavior(SearchActivity instance,
      ViewPagerNestedVerticalScrollEventBehavior behavior) {
    instance.behavior = behavior;
  }
}
