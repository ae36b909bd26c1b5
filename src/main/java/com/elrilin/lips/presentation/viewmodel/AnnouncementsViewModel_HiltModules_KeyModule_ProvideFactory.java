/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for the KeySet map entry; get() just boxes the
 * static result, which is always true, and builds nothing.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AnnouncementsViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared instance; the JVM initializes this nested class, and so creates the
  // instance, only on its first use.
  private static final class InstanceHolder {
    static final AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
