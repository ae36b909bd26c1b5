/*
 * Supplies FirebaseDynamicLinks for Dagger; FirebaseModule derives it from a FirebaseApp pulled
 * from the stored provider. Module and provider are set once in the constructor or create, and
 * each get repeats the whole lookup without keeping a result.
 */
package com.elrilin.lips.presentation.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideFirebaseDynamicLinksFactory implements Factory<FirebaseDynamicLinks> {
  private FirebaseModule module;

  // Queried once per get; this factory does not decide whether the FirebaseApp is shared.
  private Provider<FirebaseApp> firebaseAppProvider;

  public FirebaseModule_ProvideFirebaseDynamicLinksFactory(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  // Equivalent to the constructor; arguments are stored unchecked.
  public static FirebaseModule_ProvideFirebaseDynamicLinksFactory create(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    return new FirebaseModule_ProvideFirebaseDynamicLinksFactory(module, firebaseAppProvider);
  }

  @Override
  public FirebaseDynamicLinks get() {
    // The FirebaseApp is resolved first, so an exception from its provider prevents the module
    // from being called at all.
    return provideFirebaseDynamicLinks(module, firebaseAppProvider.get());
  }

  // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static FirebaseDynamicLinks provideFirebaseDynamicLinks(FirebaseModule instance,
      FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDynamicLinks(firebaseApp));
  }
}
