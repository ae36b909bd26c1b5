/*
 * Supplies the CoroutineDispatcher bound under the CoroutineDispatcherDefault qualifier, so code
 * that injects that qualifier gets this module method's dispatcher and not the one bound under
 * CoroutineDispatcherIO.
 */
package com.elrilin.lips.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.data.di.CoroutineDispatcherDefault")
@DaggerGenerated
public final class CoroutineDispatchersModule_ProvideCoroutineDispatcherDefaultFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcherDefault();
  }

  public static CoroutineDispatcher provideCoroutineDispatcherDefault() {
    // Each call asks the module again, so whether the same dispatcher object comes back is up to
    // CoroutineDispatchersModule; a null result throws here.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.provideCoroutineDispatcherDefault());
  }

  private static final class InstanceHolder {
    static final CoroutineDispatchersModule_ProvideCoroutineDispatcherDefaultFactory INSTANCE = new CoroutineDispatchersModule_ProvideCoroutineDispatcherDefaultFactory();
  }
}
