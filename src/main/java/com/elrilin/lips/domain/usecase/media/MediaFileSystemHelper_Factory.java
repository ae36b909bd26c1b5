/*
 * Supplies MediaFileSystemHelper objects to Dagger, each built with a Context obtained from the
 * stored provider when get() is called.
 */
package com.elrilin.lips.domain.usecase.media;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MediaFileSystemHelper_Factory implements Factory<MediaFileSystemHelper> {
  private Provider<Context> contextProvider;

  public MediaFileSystemHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaFileSystemHelper get() {
    return newInstance(contextProvider.get());
  }

  public static MediaFileSystemHelper_Factory create(Provider<Context> contextProvider) {
    return new MediaFileSystemHelper_Factory(contextProvider);
  }

  public static MediaFileSystemHelper newInstance(Context context) {
    return new MediaFileSystemHelper(context);
  }
}
