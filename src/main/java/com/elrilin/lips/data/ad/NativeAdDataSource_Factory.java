/*
 * Creates NativeAdDataSource objects for Dagger from the application Context. get() asks the
 * stored provider for the Context and passes it to newInstance.
 */
package com.elrilin.lips.data.ad;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata for the component. get() still builds a new data source on every
 * call, so a single shared instance depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NativeAdDataSource_Factory implements Factory<NativeAdDataSource> {
  private final Provider<Context> contextProvider;

  public NativeAdDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NativeAdDataSource_Factory create(Provider<Context> contextProvider) {
    return new NativeAdDataSource_Factory(contextProvider);
  }

  @Override
  public NativeAdDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static NativeAdDataSource newInstance(Context context) {
    return new NativeAdDataSource(context);
  }
}
