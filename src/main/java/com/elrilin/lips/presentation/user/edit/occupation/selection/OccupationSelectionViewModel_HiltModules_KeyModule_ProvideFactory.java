/*
 * Supplies the KeyModule marker as a Factory<Boolean>: get boxes the result of the static provide,
 * which delegates to KeyModule.provide and so always yields true.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OccupationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return OccupationSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * One shared factory, created when InstanceHolder is first initialized; the factory holds no
     * state.
     */
    static final OccupationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OccupationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
