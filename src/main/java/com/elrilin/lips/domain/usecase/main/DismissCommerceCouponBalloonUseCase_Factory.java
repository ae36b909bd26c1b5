/*
 * Supplies DismissCommerceCouponBalloonUseCase objects to Dagger; the use case needs no
 * constructor arguments, so the factory keeps no fields and every get() returns a new instance.
 */
package com.elrilin.lips.domain.usecase.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DismissCommerceCouponBalloonUseCase_Factory implements Factory<DismissCommerceCouponBalloonUseCase> {
  @Override
  public DismissCommerceCouponBalloonUseCase get() {
    return newInstance();
  }

  public static DismissCommerceCouponBalloonUseCase newInstance() {
    return new DismissCommerceCouponBalloonUseCase();
  }

  /**
   * A lazily initialised holder for one shared factory; the JVM builds INSTANCE on first access of
   * this class, and class initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    static final DismissCommerceCouponBalloonUseCase_Factory INSTANCE = new DismissCommerceCouponBalloonUseCase_Factory();
  }
}
