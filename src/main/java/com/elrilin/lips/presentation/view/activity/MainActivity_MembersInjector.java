/*
 * Supplies MainActivity with its notification permission observer from a provider captured at
 * construction. Each injectMembers call fetches a value from the provider and passes it to the
 * static setter.
 */
package com.elrilin.lips.presentation.view.activity;

import com.elrilin.lips.util.permission.NotificationPermissionObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NotificationPermissionObserver> notificationPermissionObserverProvider;

  public MainActivity_MembersInjector(Provider<NotificationPermissionObserver> notificationPermissionObserverProvider) {
    this.notificationPermissionObserverProvider = notificationPermissionObserverProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is consulted per injection, so nothing is fetched until an activity is actually
    // injected.
    injectNotificationPermissionObserver(instance, notificationPermissionObserverProvider.get());
  }

  public static void injectNotificationPermissionObserver(MainActivity instance,
      NotificationPermissionObserver notificationPermissionObserver) {
    // Writes the field directly, which requires the MainActivity field to be visible within this
    // package.
    instance.notificationPermissionObserver = notificationPermissionObserver;
  }
}
