/*
 * Dagger factory for LegacyDialogFactoryImpl, which needs no dependencies, so get just calls
 * newInstance and returns a new object on each call.
 */
package com.elrilin.lips.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class LegacyDialogFactoryImpl_Factory implements Factory<LegacyDialogFactoryImpl> {
  @Override
  public LegacyDialogFactoryImpl get() {
    return newInstance();
  }

  public static LegacyDialogFactoryImpl newInstance() {
    return new LegacyDialogFactoryImpl();
  }

  // Lazy holder idiom: the shared factory instance is created only when this nested class is first
  // loaded.
  private static final class InstanceHolder {
    static final LegacyDialogFactoryImpl_Factory INSTANCE = new LegacyDialogFactoryImpl_Factory();
  }
}
