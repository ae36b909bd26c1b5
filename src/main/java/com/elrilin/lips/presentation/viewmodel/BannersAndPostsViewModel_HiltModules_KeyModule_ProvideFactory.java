/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the KeySet entry; get() returns the static
 * result, always true, boxed as a Boolean.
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
public final class BannersAndPostsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BannersAndPostsViewModel_HiltModules.KeyModule.provide();
  }

  // Lazily holds the one shared factory; the JVM creates it only when this nested class is first
  // touched.
  private static final class InstanceHolder {
    static final BannersAndPostsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BannersAndPostsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
