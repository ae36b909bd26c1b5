/*
 * Creates DeepLinkingViewModel instances from three providers: dynamic links, one-link and
 * referral-id use cases. The constructor and create only store the providers. get fetches one
 * value from each and passes them to newInstance, which calls the view model constructor.
 */
package com.elrilin.lips.presentation.view.deeplink;

import com.elrilin.lips.domain.usecase.DynamicLinksUseCase;
import com.elrilin.lips.domain.usecase.OneLinkUseCase;
import com.elrilin.lips.domain.usecase.deeplink.SendOrSaveReferralIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkingViewModel_Factory implements Factory<DeepLinkingViewModel> {
  private Provider<DynamicLinksUseCase> dynamicLinksUseCaseProvider;

  private Provider<OneLinkUseCase> oneLinkUseCaseProvider;

  private Provider<SendOrSaveReferralIdUseCase> sendOrSaveReferralIdUseCaseProvider;

  public DeepLinkingViewModel_Factory(Provider<DynamicLinksUseCase> dynamicLinksUseCaseProvider,
      Provider<OneLinkUseCase> oneLinkUseCaseProvider,
      Provider<SendOrSaveReferralIdUseCase> sendOrSaveReferralIdUseCaseProvider) {
    this.dynamicLinksUseCaseProvider = dynamicLinksUseCaseProvider;
    this.oneLinkUseCaseProvider = oneLinkUseCaseProvider;
    this.sendOrSaveReferralIdUseCaseProvider = sendOrSaveReferralIdUseCaseProvider;
  }

  public static DeepLinkingViewModel_Factory create(
      Provider<DynamicLinksUseCase> dynamicLinksUseCaseProvider,
      Provider<OneLinkUseCase> oneLinkUseCaseProvider,
      Provider<SendOrSaveReferralIdUseCase> sendOrSaveReferralIdUseCaseProvider) {
    return new DeepLinkingViewModel_Factory(dynamicLinksUseCaseProvider, oneLinkUseCaseProvider,
        sendOrSaveReferralIdUseCaseProvider);
  }

  @Override
  public DeepLinkingViewModel get() {
    // Each call queries all three providers afresh and builds a new view model; the argument
    // order, dynamic links then one-link then referral id, is the order newInstance and the view
    // model constructor both expect.
    return newInstance(dynamicLinksUseCaseProvider.get(), oneLinkUseCaseProvider.get(), sendOrSaveReferralIdUseCaseProvider.get());
  }

  /**
   * Static so a caller that already holds the three use cases can build the view model without any
   * providers.
   */
  public static DeepLinkingViewModel newInstance(DynamicLinksUseCase dynamicLinksUseCase,
      OneLinkUseCase oneLinkUseCase, SendOrSaveReferralIdUseCase sendOrSaveReferralIdUseCase) {
    return new DeepLinkingViewModel(dynamicLinksUseCase, oneLinkUseCase, sendOrSaveReferralIdUseCase);
  }
}
