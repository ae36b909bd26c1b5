/*
 * Dagger factory that builds navigation IntentFactoryImpl objects, each wrapping an IntentFactory
 * taken from the held provider. Callers either obtain the factory through create and then call
 * get, or call newInstance directly with a dependency they already have.
 */
package com.elrilin.lips.navigation;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IntentFactoryImpl_Factory implements Factory<IntentFactoryImpl> {
  private Provider<IntentFactory> intentFactoryProvider;

  public IntentFactoryImpl_Factory(Provider<IntentFactory> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static IntentFactoryImpl_Factory create(Provider<IntentFactory> intentFactoryProvider) {
    return new IntentFactoryImpl_Factory(intentFactoryProvider);
  }

  @Override
  public IntentFactoryImpl get() {
    // No scope is declared, so each get call asks the provider again and returns a new
    // IntentFactoryImpl.
    return newInstance(intentFactoryProvider.get());
  }

  public static IntentFactoryImpl newInstance(IntentFactory intentFactory) {
    return new IntentFactoryImpl(intentFactory);
  }
}
