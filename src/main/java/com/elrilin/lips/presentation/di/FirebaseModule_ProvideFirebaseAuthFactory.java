/*
 * Supplies FirebaseAuth for Dagger, derived by FirebaseModule from a FirebaseApp. The module and
 * the FirebaseApp provider are stored at construction; each get resolves a FirebaseApp first and
 * then asks the module, caching nothing.
 */
package com.elrilin.lips.presentation.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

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
public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private FirebaseModule module;

  // Resolved on every get; whether the same app comes back depends on that provider's binding.
  private Provider<FirebaseApp> firebaseAppProvider;

  public FirebaseModule_ProvideFirebaseAuthFactory(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
  }

  public static FirebaseModule_ProvideFirebaseAuthFactory create(FirebaseModule module,
      Provider<FirebaseApp> firebaseAppProvider) {
    return new FirebaseModule_ProvideFirebaseAuthFactory(module, firebaseAppProvider);
  }

  @Override
  public FirebaseAuth get() {
    // The app is obtained before the module call, so a failure in the app provider stops the call
    // before FirebaseAuth is requested.
    return provideFirebaseAuth(module, firebaseAppProvider.get());
  }

  // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static FirebaseAuth provideFirebaseAuth(FirebaseModule instance,
      FirebaseApp firebaseApp) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth(firebaseApp));
  }
}
