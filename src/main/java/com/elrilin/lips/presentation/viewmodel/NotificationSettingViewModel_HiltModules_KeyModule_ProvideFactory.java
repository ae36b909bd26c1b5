/*
 * Supplies the key-set marker for NotificationSettingViewModel. get() boxes provide(), which
 * forwards to KeyModule.provide() and therefore always yields true.
 */
package com.elrilin.lips.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Names the KeySet qualifier that the supplied Boolean is bound under.
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NotificationSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
