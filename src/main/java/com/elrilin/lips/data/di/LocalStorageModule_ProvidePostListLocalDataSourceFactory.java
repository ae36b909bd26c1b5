/*
 * Supplies the PostListLocalDataSource from LocalStorageModule. The Singleton scope in the
 * annotation is recorded metadata only; this class itself calls the module again on each get().
 */
package com.elrilin.lips.data.di;

import com.elrilin.lips.data.store.PostListLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageModule_ProvidePostListLocalDataSourceFactory implements Factory<PostListLocalDataSource> {
  @Override
  public PostListLocalDataSource get() {
    return providePostListLocalDataSource();
  }

  public static PostListLocalDataSource providePostListLocalDataSource() {
    // If the module returns null, this throws, so consumers of the post list never hold a null
    // source.
    return Preconditions.checkNotNullFromProvides(LocalStorageModule.INSTANCE.providePostListLocalDataSource());
  }

  private static final class InstanceHolder {
    static final LocalStorageModule_ProvidePostListLocalDataSourceFactory INSTANCE = new LocalStorageModule_ProvidePostListLocalDataSourceFactory();
  }
}
