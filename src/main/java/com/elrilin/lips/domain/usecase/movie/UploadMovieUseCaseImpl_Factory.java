/*
 * Supplies UploadMovieUseCaseImpl objects to Dagger; the use case takes no constructor arguments,
 * so the factory is stateless and get() simply calls newInstance.
 */
package com.elrilin.lips.domain.usecase.movie;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadMovieUseCaseImpl_Factory implements Factory<UploadMovieUseCaseImpl> {
  @Override
  public UploadMovieUseCaseImpl get() {
    return newInstance();
  }

  public static UploadMovieUseCaseImpl newInstance() {
    return new UploadMovieUseCaseImpl();
  }

  /**
   * Keeps a single factory instance, created by the JVM when this holder class is first
   * initialised.
   */
  private static final class InstanceHolder {
    static final UploadMovieUseCaseImpl_Factory INSTANCE = new UploadMovieUseCaseImpl_Factory();
  }
}
