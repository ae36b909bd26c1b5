/*
 * Produces DeferredDeepLinkUseCaseImpl instances from a PrefUtils provider, which is queried only
 * inside get().
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.util.PrefUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeferredDeepLinkUseCaseImpl_Factory implements Factory<DeferredDeepLinkUseCaseImpl> {
  private final Provider<PrefUtils> utilsProvider;

  public DeferredDeepLinkUseCaseImpl_Factory(Provider<PrefUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  /**
   * A fresh use case is built on every call. Whether the PrefUtils object is shared between them
   * depends on how the provider is bound, not on this factory.
   */
  @Override
  public DeferredDeepLinkUseCaseImpl get() {
    return newInstance(utilsProvider.get());
  }

  public static DeferredDeepLinkUseCaseImpl newInstance(PrefUtils utils) {
    return new DeferredDeepLinkUseCaseImpl(utils);
  }
}
