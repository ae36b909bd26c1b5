/*
 * Builds NotificationSettingViewModel for Dagger from two providers: one that reads the
 * notification setting and one that updates it. The constructor and create() store them. get()
 * resolves both and passes the results to newInstance, which calls the view-model constructor.
 */
package com.elrilin.lips.presentation.viewmodel;

import com.elrilin.lips.domain.usecase.GetNotificationSettingUseCase;
import com.elrilin.lips.domain.usecase.NotificationSettingUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier list means neither dependency is requested under a qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  private Provider<GetNotificationSettingUseCase> getNotificationSettingUseCaseProvider;

  private Provider<NotificationSettingUpdateUseCase> notificationSettingUpdateUseCaseProvider;

  /**
   * Only stores the providers; neither is called until get().
   */
  public NotificationSettingViewModel_Factory(
      Provider<GetNotificationSettingUseCase> getNotificationSettingUseCaseProvider,
      Provider<NotificationSettingUpdateUseCase> notificationSettingUpdateUseCaseProvider) {
    this.getNotificationSettingUseCaseProvider = getNotificationSettingUseCaseProvider;
    this.notificationSettingUpdateUseCaseProvider = notificationSettingUpdateUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor, with the same two providers in the same order.
   */
  public static NotificationSettingViewModel_Factory create(
      Provider<GetNotificationSettingUseCase> getNotificationSettingUseCaseProvider,
      Provider<NotificationSettingUpdateUseCase> notificationSettingUpdateUseCaseProvider) {
    return new NotificationSettingViewModel_Factory(getNotificationSettingUseCaseProvider,
        notificationSettingUpdateUseCaseProvider);
  }

  @Override
  public NotificationSettingViewModel get() {
    // Builds a new view model on every call, resolving both providers each time. The read use case
    // goes first and the update use case second, as the constructor expects.
    return newInstance(getNotificationSettingUseCaseProvider.get(), notificationSettingUpdateUseCaseProvider.get());
  }

  /**
   * Lets callers that already hold both use cases build the view model without providers.
   */
  public static NotificationSettingViewModel newInstance(
      GetNotificationSettingUseCase getNotificationSettingUseCase,
      NotificationSettingUpdateUseCase notificationSettingUpdateUseCase) {
    return new NotificationSettingViewModel(getNotificationSettingUseCase, notificationSettingUpdateUseCase);
  }
}
