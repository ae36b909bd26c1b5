package com.elrilin.lips.presentation.initial;

import com.elrilin.lips.util.permission.NotificationPermissionObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InitialActivity_MembersInjector implements MembersInjector<InitialActivity> {
  /**
   * Writes the field directly with no null check, so it cannot be private.
   */
  public static void injectNotificationPermissionObserver(InitialActivity instance,
      NotificationPermissionObserver notificationPermissionObserver) {
    instance.notificationPermissionObserver = notificationPermissionObserver;
  }
}
