/*
 * Dagger factory for SmallBannerV3SectionProviderImpl: get delegates to newInstance, which calls
 * the no-argument constructor, so every call yields a fresh instance with nothing injected.
 * InstanceHolder keeps one shared factory object, created lazily when that holder class is first
 * used.
 */
package com.elrilin.lips.feature.trend.presentation.smallbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmallBannerV3SectionProviderImpl_Factory implements Factory<SmallBannerV3SectionProviderImpl> {
  @Override
  public SmallBannerV3SectionProviderImpl get() {
    return newInstance();
  }

  public static SmallBannerV3SectionProviderImpl newInstance() {
    return new SmallBannerV3SectionProviderImpl();
  }

  private static final class InstanceHolder {
    static final SmallBannerV3SectionProviderImpl_Factory INSTANCE = new SmallBannerV3SectionProviderImpl_Factory();
  }
}
