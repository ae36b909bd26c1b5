/*
 * Builds GetNotificationSettingUseCase around an ElrilinService taken from the stored provider,
 * creating a new use case for each get() call.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetNotificationSettingUseCase_Factory implements Factory<GetNotificationSettingUseCase> {
  /**
   * The ElrilinService is obtained only when get() is called, never at factory construction.
   */
  private final Provider<ElrilinService> serviceProvider;

  public GetNotificationSettingUseCase_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetNotificationSettingUseCase get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static path used by get(), and callable directly with a service already in hand. The argument
   * reaches the constructor without checks.
   */
  public static GetNotificationSettingUseCase newInstance(ElrilinService service) {
    return new GetNotificationSettingUseCase(service);
  }
}
