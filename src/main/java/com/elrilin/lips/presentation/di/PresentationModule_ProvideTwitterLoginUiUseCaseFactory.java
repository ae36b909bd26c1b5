/*
 * Supplies TwitterLoginUiUseCase by passing the FirebaseAuth taken from authProvider to the
 * provide method of the held PresentationModule. Each get() resolves the auth instance again and
 * calls the module again, so the factory itself holds no use case between calls.
 */
package com.elrilin.lips.presentation.di;

import com.google.firebase.auth.FirebaseAuth;
import com.elrilin.lips.presentation.common.singin.TwitterLoginUiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresentationModule_ProvideTwitterLoginUiUseCaseFactory implements Factory<TwitterLoginUiUseCase> {
  private PresentationModule module;

  private Provider<FirebaseAuth> authProvider;

  public PresentationModule_ProvideTwitterLoginUiUseCaseFactory(PresentationModule module,
      Provider<FirebaseAuth> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  public static PresentationModule_ProvideTwitterLoginUiUseCaseFactory create(
      PresentationModule module, Provider<FirebaseAuth> authProvider) {
    return new PresentationModule_ProvideTwitterLoginUiUseCaseFactory(module, authProvider);
  }

  @Override
  public TwitterLoginUiUseCase get() {
    // The empty scope metadata means this factory is not scoped, so each injection point gets the
    // result of a new module call.
    return provideTwitterLoginUiUseCase(module, authProvider.get());
  }

  public static TwitterLoginUiUseCase provideTwitterLoginUiUseCase(PresentationModule instance,
      FirebaseAuth auth) {
    // The non-null check makes a module that returns null fail here instead of at the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterLoginUiUseCase(auth));
  }
}
