/*
 * Dagger factory for RemoteConfigServiceImpl, marked with the Singleton scope and needing no
 * dependencies, so get just delegates to newInstance.
 */
package com.elrilin.lips.old.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigServiceImpl_Factory implements Factory<RemoteConfigServiceImpl> {
  @Override
  public RemoteConfigServiceImpl get() {
    // The factory keeps no instance, so each call returns a new RemoteConfigServiceImpl.
    return newInstance();
  }

  public static RemoteConfigServiceImpl newInstance() {
    return new RemoteConfigServiceImpl();
  }

  // Lazy holder idiom: the shared factory is created only on first load of this nested class.
  private static final class InstanceHolder {
    static final RemoteConfigServiceImpl_Factory INSTANCE = new RemoteConfigServiceImpl_Factory();
  }
}
