/*
 * Supplies the CoroutineDispatcher bound under the CoroutineDispatcherIO qualifier, which keeps it
 * apart from the dispatcher bound under CoroutineDispatcherDefault even though both have the same
 * type.
 */
package com.elrilin.lips.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.data.di.CoroutineDispatcherIO")
@DaggerGenerated
public final class CoroutineDispatchersModule_ProvideCoroutineDispatcherIOFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcherIO();
  }

  public static CoroutineDispatcher provideCoroutineDispatcherIO() {
    // The module is consulted on every call and no dispatcher is kept here; a null from the module
    // turns into an exception.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.provideCoroutineDispatcherIO());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatchersModule_ProvideCoroutineDispatcherIOFactory INSTANCE = new CoroutineDispatchersModule_ProvideCoroutineDispatcherIOFactory();
  }
}
