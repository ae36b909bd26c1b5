/*
 * Supplies the FirebaseApp instance, the type that the auth and dynamic links factories request
 * through their FirebaseApp providers.
 */
package com.elrilin.lips.presentation.di;

import com.google.firebase.FirebaseApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no dependencies. Each get() asks FirebaseModule again, and the result passes through
 * Preconditions.checkNotNullFromProvides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideFirebaseAppFactory implements Factory<FirebaseApp> {
  private FirebaseModule module;

  @Override
  public FirebaseApp get() {
    return provideFirebaseApp(module);
  }

  // Static form usable with any module instance; a null from provideFirebaseApp throws
  // NullPointerException here instead of being returned.
  public static FirebaseApp provideFirebaseApp(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseApp());
  }
}
