/*
 * Provides the Glide instance by passing the Context from its provider to LibraryModule. get()
 * resolves the Context on each call, and the static provideGlide lets callers that already hold a
 * Context skip the provider.
 */
package com.elrilin.lips.data.di;

import android.content.Context;

import com.bumptech.glide.Glide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LibraryModule_ProvideGlideFactory implements Factory<Glide> {
  /**
   * Supplies the Context qualified as ApplicationContext, as the annotation records, so the module
   * receives that binding and not some other Context.
   */
  private Provider<Context> contextProvider;

  public LibraryModule_ProvideGlideFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Glide get() {
    return provideGlide(contextProvider.get());
  }

  public static LibraryModule_ProvideGlideFactory create(Provider<Context> contextProvider) {
    return new LibraryModule_ProvideGlideFactory(contextProvider);
  }

  public static Glide provideGlide(Context context) {
    // A null Glide from the module becomes an exception at this point.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideGlide(context));
  }
}
