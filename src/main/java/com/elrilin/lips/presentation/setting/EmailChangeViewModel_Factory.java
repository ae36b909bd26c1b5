/*
 * Builds EmailChangeViewModel instances for Dagger. The constructor keeps two providers, one for
 * each use case. Each call to get() resolves both providers and passes the results to the view
 * model constructor.
 */
package com.elrilin.lips.presentation.setting;

import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.me.UpdateEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailChangeViewModel_Factory implements Factory<EmailChangeViewModel> {
  private final Provider<GetMeUseCase> getMeUseCaseProvider;

  private final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  public EmailChangeViewModel_Factory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
  }

  @Override
  public EmailChangeViewModel get() {
    // Calls both providers on every get(), so whether a use case is shared or fresh depends on how
    // its provider is scoped. This factory caches nothing itself.
    return newInstance(getMeUseCaseProvider.get(), updateEmailUseCaseProvider.get());
  }

  /**
   * This static path lets callers that already hold the use cases build the view model without
   * going through providers.
   */
  public static EmailChangeViewModel newInstance(GetMeUseCase getMeUseCase,
      UpdateEmailUseCase updateEmailUseCase) {
    return new EmailChangeViewModel(getMeUseCase, updateEmailUseCase);
  }
}
