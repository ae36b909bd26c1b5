/*
 * Exposes the URL string from ClientModule under the BaseUrl qualifier, so injection points that
 * ask for that qualifier receive this string.
 */
package com.elrilin.lips.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.core.data.di.BaseUrl")
@DaggerGenerated
public final class ClientModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static String provideBaseUrl() {
    // A null URL from the module fails here with an exception instead of reaching code that builds
    // requests.
    return Preconditions.checkNotNullFromProvides(ClientModule.INSTANCE.provideBaseUrl());
  }

  private static final class InstanceHolder {
    static final ClientModule_ProvideBaseUrlFactory INSTANCE = new ClientModule_ProvideBaseUrlFactory();
  }
}
