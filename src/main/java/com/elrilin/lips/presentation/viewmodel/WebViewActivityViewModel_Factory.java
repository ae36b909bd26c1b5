/*
 * Creates WebViewActivityViewModel objects for the injector. The view model takes no dependencies,
 * so get() and the static newInstance() both call its no-argument constructor.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewActivityViewModel_Factory implements Factory<WebViewActivityViewModel> {
  @Override
  public WebViewActivityViewModel get() {
    // Every call builds a new object, because nothing is cached here.
    return newInstance();
  }

  public static WebViewActivityViewModel newInstance() {
    return new WebViewActivityViewModel();
  }

  private static final class InstanceHolder {
    static final WebViewActivityViewModel_Factory INSTANCE = new WebViewActivityViewModel_Factory();
  }
}
