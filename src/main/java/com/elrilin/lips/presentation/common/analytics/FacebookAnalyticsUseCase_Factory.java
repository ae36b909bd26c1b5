/*
 * Supplies Dagger with instances of the analytics use case, each built around the Context that the
 * application-context-qualified provider returns. get asks the provider on every call and passes
 * the result to newInstance, so this factory keeps no instance between calls; create and the
 * constructor only store the provider.
 */
package com.elrilin.lips.presentation.common.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FacebookAnalyticsUseCase_Factory implements Factory<FacebookAnalyticsUseCase> {
  private Provider<Context> contextProvider;

  public FacebookAnalyticsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookAnalyticsUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static FacebookAnalyticsUseCase_Factory create(Provider<Context> contextProvider) {
    return new FacebookAnalyticsUseCase_Factory(contextProvider);
  }

  public static FacebookAnalyticsUseCase newInstance(Context context) {
    return new FacebookAnalyticsUseCase(context);
  }
}
