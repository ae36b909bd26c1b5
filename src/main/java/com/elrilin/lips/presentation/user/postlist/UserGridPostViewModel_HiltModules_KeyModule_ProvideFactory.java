/*
 * Supplies the Boolean key-set marker for UserGridPostViewModel. get() boxes the result of
 * provide(), which forwards to KeyModule.provide() and so always returns true.
 */
package com.elrilin.lips.presentation.user.postlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserGridPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return UserGridPostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserGridPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserGridPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
