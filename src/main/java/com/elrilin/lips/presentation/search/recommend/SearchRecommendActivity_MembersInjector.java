/*
 * Sets a SearchRecommendActivity's barcodeIntentFactory field from a provider. injectMembers asks
 * the provider for a value on every call, and the static setter lets callers assign an
 * IntentFactory they have already resolved.
 */
package com.elrilin.lips.presentation.search.recommend;

import com.elrilin.lips.core.navigation.barcode.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchRecommendActivity_MembersInjector implements MembersInjector<SearchRecommendActivity> {
  private final Provider<IntentFactory> barcodeIntentFactoryProvider;

  public SearchRecommendActivity_MembersInjector(Provider<IntentFactory> barcodeIntentFactoryProvider) {
    this.barcodeIntentFactoryProvider = barcodeIntentFactoryProvider;
  }

  @Override
  public void injectMembers(SearchRecommendActivity instance) {
    injectBarcodeIntentFactory(instance, barcodeIntentFactoryProvider.get());
  }

  public static void injectBarcodeIntentFactory(SearchRecommendActivity instance,
      IntentFactory barcodeIntentFactory) {
    // Writes the field directly, so the activity's field must stay non-private and visible from
    // this package.
    instance.barcodeIntentFactory = barcodeIntentFactory;
  }
}
