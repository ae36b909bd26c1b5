/*
 * Creates DismissCommerceBadgeUseCase objects for Dagger; the use case takes no dependencies, so
 * get() just delegates to newInstance and the factory holds no state.
 */
package com.elrilin.lips.domain.usecase.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DismissCommerceBadgeUseCase_Factory implements Factory<DismissCommerceBadgeUseCase> {
  @Override
  public DismissCommerceBadgeUseCase get() {
    return newInstance();
  }

  public static DismissCommerceBadgeUseCase newInstance() {
    return new DismissCommerceBadgeUseCase();
  }

  /**
   * Holds one shared factory instance, which the JVM creates the first time this nested class is
   * initialised.
   */
  private static final class InstanceHolder {
    static final DismissCommerceBadgeUseCase_Factory INSTANCE = new DismissCommerceBadgeUseCase_Factory();
  }
}
