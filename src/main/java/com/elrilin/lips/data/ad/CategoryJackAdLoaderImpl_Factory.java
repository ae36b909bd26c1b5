/*
 * Supplies CategoryJackAdLoaderImpl objects to Dagger, each built from a NativeAdDataSource that
 * get() fetches through the stored provider and hands to newInstance.
 */
package com.elrilin.lips.data.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryJackAdLoaderImpl_Factory implements Factory<CategoryJackAdLoaderImpl> {
  private Provider<NativeAdDataSource> sourceProvider;

  public CategoryJackAdLoaderImpl_Factory(Provider<NativeAdDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CategoryJackAdLoaderImpl get() {
    // The source is taken from the provider on each call, so whether loaders share one source
    // depends on how that provider is bound; the loader itself is always new.
    return newInstance(sourceProvider.get());
  }

  public static CategoryJackAdLoaderImpl_Factory create(
      Provider<NativeAdDataSource> sourceProvider) {
    return new CategoryJackAdLoaderImpl_Factory(sourceProvider);
  }

  public static CategoryJackAdLoaderImpl newInstance(NativeAdDataSource source) {
    return new CategoryJackAdLoaderImpl(source);
  }
}
