/*
 * Creates NotificationSettingUpdateUseCase objects from an ElrilinService resolved through the
 * stored provider each time get() runs.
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
public final class NotificationSettingUpdateUseCase_Factory implements Factory<NotificationSettingUpdateUseCase> {
  /**
   * The factory's sole state, left unresolved until get().
   */
  private final Provider<ElrilinService> serviceProvider;

  public NotificationSettingUpdateUseCase_Factory(
      Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationSettingUpdateUseCase get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Shared by get() and direct callers. The service is passed to the constructor as given, and a
   * new object is returned.
   */
  public static NotificationSettingUpdateUseCase newInstance(ElrilinService service) {
    return new NotificationSettingUpdateUseCase(service);
  }
}
