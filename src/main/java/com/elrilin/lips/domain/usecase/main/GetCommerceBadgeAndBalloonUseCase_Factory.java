/*
 * Creates GetCommerceBadgeAndBalloonUseCase objects for Dagger; with no dependencies to inject,
 * get() and newInstance both call the no-argument constructor directly.
 */
package com.elrilin.lips.domain.usecase.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The reusable scope is only recorded as annotation metadata; this factory builds a new instance
 * on each get() regardless.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GetCommerceBadgeAndBalloonUseCase_Factory implements Factory<GetCommerceBadgeAndBalloonUseCase> {
  @Override
  public GetCommerceBadgeAndBalloonUseCase get() {
    return newInstance();
  }

  public static GetCommerceBadgeAndBalloonUseCase newInstance() {
    return new GetCommerceBadgeAndBalloonUseCase();
  }

  private static final class InstanceHolder {
    static final GetCommerceBadgeAndBalloonUseCase_Factory INSTANCE = new GetCommerceBadgeAndBalloonUseCase_Factory();
  }
}
