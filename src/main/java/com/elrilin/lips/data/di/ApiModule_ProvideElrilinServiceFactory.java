/*
 * Supplies the ElrilinService as a Dagger Factory by delegating to the ApiModule singleton; it
 * takes no inputs and keeps no instance of its own.
 */
package com.elrilin.lips.data.di;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideElrilinServiceFactory implements Factory<ElrilinService> {
  @Override
  public ElrilinService get() {
    return provideElrilinService();
  }

  public static ElrilinService provideElrilinService() {
    // If the module returns null, this throws instead of passing it on, so an injected service is
    // never null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideElrilinService());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this single shared factory only when the nested class is first touched.
     */
    static final ApiModule_ProvideElrilinServiceFactory INSTANCE = new ApiModule_ProvideElrilinServiceFactory();
  }
}
