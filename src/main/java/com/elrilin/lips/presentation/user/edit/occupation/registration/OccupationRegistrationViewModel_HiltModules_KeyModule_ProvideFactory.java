/*
 * Supplies the KeyModule marker as a Factory<Boolean>: get boxes the result of the static provide,
 * which delegates to KeyModule.provide and so always yields true.
 */
package com.elrilin.lips.presentation.user.edit.occupation.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OccupationRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return OccupationRegistrationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * One shared factory, created when InstanceHolder is first initialized; the factory holds no
     * state, so sharing it is enough.
     */
    static final OccupationRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OccupationRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
