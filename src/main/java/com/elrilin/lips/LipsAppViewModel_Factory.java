/*
 * Creates LipsAppViewModel instances from a OneLinkUseCase and a DeferredDeepLinkUseCase. get
 * reads both providers on every call and passes their values to newInstance, which calls the view
 * model constructor directly. Callers that already hold the two use cases can call newInstance
 * themselves and skip the providers.
 */
package com.elrilin.lips;

import com.elrilin.lips.domain.usecase.DeferredDeepLinkUseCase;
import com.elrilin.lips.domain.usecase.OneLinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LipsAppViewModel_Factory implements Factory<LipsAppViewModel> {
  private Provider<OneLinkUseCase> oneLinkUseCaseProvider;

  private Provider<DeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider;

  public LipsAppViewModel_Factory(Provider<OneLinkUseCase> oneLinkUseCaseProvider,
      Provider<DeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider) {
    this.oneLinkUseCaseProvider = oneLinkUseCaseProvider;
    this.deferredDeepLinkUseCaseProvider = deferredDeepLinkUseCaseProvider;
  }

  public static LipsAppViewModel_Factory create(Provider<OneLinkUseCase> oneLinkUseCaseProvider,
      Provider<DeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider) {
    return new LipsAppViewModel_Factory(oneLinkUseCaseProvider, deferredDeepLinkUseCaseProvider);
  }

  /**
   * Each call asks both providers again and builds a new view model, so sharing of the use cases
   * depends only on how those providers are scoped.
   */
  @Override
  public LipsAppViewModel get() {
    return newInstance(oneLinkUseCaseProvider.get(), deferredDeepLinkUseCaseProvider.get());
  }

  public static LipsAppViewModel newInstance(OneLinkUseCase oneLinkUseCase,
      DeferredDeepLinkUseCase deferredDeepLinkUseCase) {
    return new LipsAppViewModel(oneLinkUseCase, deferredDeepLinkUseCase);
  }
}
