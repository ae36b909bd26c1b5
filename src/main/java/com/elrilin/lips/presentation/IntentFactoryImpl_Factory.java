/*
 * Dagger factory for the presentation IntentFactoryImpl, which takes no dependencies, so get just
 * calls newInstance and returns a new object each time.
 */
package com.elrilin.lips.presentation;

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
public final class IntentFactoryImpl_Factory implements Factory<IntentFactoryImpl> {
  @Override
  public IntentFactoryImpl get() {
    return newInstance();
  }

  public static IntentFactoryImpl newInstance() {
    return new IntentFactoryImpl();
  }

  // Lazy holder idiom: the shared factory is created only on first load of this nested class.
  private static final class InstanceHolder {
    static final IntentFactoryImpl_Factory INSTANCE = new IntentFactoryImpl_Factory();
  }
}
