/*
 * Hands out PostFolderCountUpdateUseCase objects from UseCaseObjectModule.INSTANCE and rejects a
 * null result through Dagger's provides-method check.
 */
package com.elrilin.lips.domain.di;

import com.elrilin.lips.domain.usecase.clipfolder.PostFolderCountUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The use case has no dependencies, so get and the static provide method both call the module with no arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UseCaseObjectModule_ProvidePostFolderCountUpdateUseCaseFactory implements Factory<PostFolderCountUpdateUseCase> {
  @Override
  public PostFolderCountUpdateUseCase get() {
    // Delegates so that get and the static method share one code path.
    return providePostFolderCountUpdateUseCase();
  }

  public static PostFolderCountUpdateUseCase providePostFolderCountUpdateUseCase() {
    // A null from the module becomes a NullPointerException here instead of being returned as the
    // use case.
    return Preconditions.checkNotNullFromProvides(UseCaseObjectModule.INSTANCE.providePostFolderCountUpdateUseCase());
  }

  // The factory has no fields, so one instance held here can serve every caller; the JVM builds it
  // when this holder class is first initialized.
  private static final class InstanceHolder {
    static final UseCaseObjectModule_ProvidePostFolderCountUpdateUseCaseFactory INSTANCE = new UseCaseObjectModule_ProvidePostFolderCountUpdateUseCaseFactory();
  }
}
