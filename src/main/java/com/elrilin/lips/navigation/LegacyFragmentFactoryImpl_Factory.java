/*
 * Dagger factory for LegacyFragmentFactoryImpl, which needs no dependencies, so get just calls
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
public final class LegacyFragmentFactoryImpl_Factory implements Factory<LegacyFragmentFactoryImpl> {
  @Override
  public LegacyFragmentFactoryImpl get() {
    return newInstance();
  }

  public static LegacyFragmentFactoryImpl newInstance() {
    return new LegacyFragmentFactoryImpl();
  }

  // Lazy holder idiom: the shared factory instance is created only when this nested class is first
  // loaded.
  private static final class InstanceHolder {
    static final LegacyFragmentFactoryImpl_Factory INSTANCE = new LegacyFragmentFactoryImpl_Factory();
  }
}
