/*
 * Constructs DynamicLinksUseCaseImpl around a FirebaseDynamicLinks instance that the provider
 * yields during get().
 */
package com.elrilin.lips.domain.usecase;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicLinksUseCaseImpl_Factory implements Factory<DynamicLinksUseCaseImpl> {
  /**
   * Held unresolved, so no FirebaseDynamicLinks lookup happens when the factory itself is created,
   * only when a use case is requested.
   */
  private final Provider<FirebaseDynamicLinks> linksProvider;

  public DynamicLinksUseCaseImpl_Factory(Provider<FirebaseDynamicLinks> linksProvider) {
    this.linksProvider = linksProvider;
  }

  @Override
  public DynamicLinksUseCaseImpl get() {
    return newInstance(linksProvider.get());
  }

  public static DynamicLinksUseCaseImpl newInstance(FirebaseDynamicLinks links) {
    return new DynamicLinksUseCaseImpl(links);
  }
}
