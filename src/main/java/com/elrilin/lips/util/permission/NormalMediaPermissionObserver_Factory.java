/*
 * Creates NormalMediaPermissionObserver objects for injection from three providers: an
 * ActivityResultRegistry, a Context and a Boolean flag. get reads all three and forwards them to
 * newInstance, which calls the constructor. No qualifier or scope is declared, so the Context is
 * the unqualified binding and every call yields a new observer.
 */
package com.elrilin.lips.util.permission;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NormalMediaPermissionObserver_Factory implements Factory<NormalMediaPermissionObserver> {
  private Provider<ActivityResultRegistry> registryProvider;

  private Provider<Context> contextProvider;

  private Provider<Boolean> isMultiProvider;

  public NormalMediaPermissionObserver_Factory(
      Provider<ActivityResultRegistry> registryProvider, Provider<Context> contextProvider,
      Provider<Boolean> isMultiProvider) {
    this.registryProvider = registryProvider;
    this.contextProvider = contextProvider;
    this.isMultiProvider = isMultiProvider;
  }

  @Override
  public NormalMediaPermissionObserver get() {
    // isMultiProvider yields a boxed Boolean that newInstance takes as a primitive boolean, so a
    // null from that provider would throw NullPointerException at unboxing here.
    return newInstance(registryProvider.get(), contextProvider.get(), isMultiProvider.get());
  }

  public static NormalMediaPermissionObserver newInstance(ActivityResultRegistry registry,
      Context context, boolean isMulti) {
    return new NormalMediaPermissionObserver(registry, context, isMulti);
  }
}
