/*
 * Supplies a DeferredDeepLinkUseCase for Dagger, built by FirebaseModule from a PrefUtils. The
 * module is fixed at construction while PrefUtils is resolved from its provider on each get, so
 * every request reaches the module anew.
 */
package com.elrilin.lips.presentation.di;

import com.elrilin.lips.domain.usecase.DeferredDeepLinkUseCase;
import com.elrilin.lips.util.PrefUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseModule_ProvideDeferredDeepLinkUseCaseFactory implements Factory<DeferredDeepLinkUseCase> {
  private FirebaseModule module;

  // Read once per get, before the module call; the provider's scope, not this factory, decides
  // whether instances repeat.
  private Provider<PrefUtils> prefUtilsProvider;

  public FirebaseModule_ProvideDeferredDeepLinkUseCaseFactory(FirebaseModule module,
      Provider<PrefUtils> prefUtilsProvider) {
    this.module = module;
    this.prefUtilsProvider = prefUtilsProvider;
  }

  // Static alternative to the constructor; both arguments are stored as given.
  public static FirebaseModule_ProvideDeferredDeepLinkUseCaseFactory create(FirebaseModule module,
      Provider<PrefUtils> prefUtilsProvider) {
    return new FirebaseModule_ProvideDeferredDeepLinkUseCaseFactory(module, prefUtilsProvider);
  }

  @Override
  public DeferredDeepLinkUseCase get() {
    // The stored module is passed first, followed by the freshly resolved PrefUtils.
    return provideDeferredDeepLinkUseCase(module, prefUtilsProvider.get());
  }

  // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned. No use case is kept
  // in this factory.
  public static DeferredDeepLinkUseCase provideDeferredDeepLinkUseCase(FirebaseModule instance,
      PrefUtils prefUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeferredDeepLinkUseCase(prefUtils));
  }
}
