/*
 * Dagger factory that supplies GetBestCosmeBannerUrlUseCaseImpl; the use case takes no
 * dependencies, so get simply delegates to newInstance.
 */
package com.elrilin.lips.domain.usecase.bookmarkfolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBestCosmeBannerUrlUseCaseImpl_Factory implements Factory<GetBestCosmeBannerUrlUseCaseImpl> {
  @Override
  public GetBestCosmeBannerUrlUseCaseImpl get() {
    // A new instance is built on every call; no scoping or caching happens here.
    return newInstance();
  }

  public static GetBestCosmeBannerUrlUseCaseImpl newInstance() {
    return new GetBestCosmeBannerUrlUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final GetBestCosmeBannerUrlUseCaseImpl_Factory INSTANCE = new GetBestCosmeBannerUrlUseCaseImpl_Factory();
  }
}
