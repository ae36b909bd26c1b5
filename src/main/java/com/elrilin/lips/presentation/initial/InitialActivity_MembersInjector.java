/*
 * Sets InitialActivity's single injectable field, its notification permission observer, from a
 * Dagger provider. injectMembers fetches one value and passes it to the static setter, which can
 * also be called directly.
 */
package com.elrilin.lips.presentation.initial;

import com.elrilin.lips.util.permission.NotificationPermissionObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InitialActivity_MembersInjector implements MembersInjector<InitialActivity> {
  private final Provider<NotificationPermissionObserver> notificationPermissionObserverProvider;

  public InitialActivity_MembersInjector(Provider<NotificationPermissionObserver> notificationPermissionObserverProvider) {
    this.notificationPermissionObserverProvider = notificationPermissionObserverProvider;
  }

  @Override
  public void injectMembers(InitialActivity instance) {
    injectNotificationPermissionObserver(instance, notificationPermissionObserverProvider.get());
  }

  public static void injectNotificationPermissionObserver(InitialActivity instance,
      NotificationPermissionObserver notificationPermissionObserver) {
    // The field is written directly, so InitialActivity must declare it non-private.
    instance.notificationPermissionObserver = notificationPermissionObserver;
  }
}
