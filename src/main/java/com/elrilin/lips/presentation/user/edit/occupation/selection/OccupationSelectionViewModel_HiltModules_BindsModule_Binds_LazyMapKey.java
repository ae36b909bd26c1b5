/*
 * Fully qualified class name used as the BindsModule map key; it must match
 * OccupationSelectionViewModel's real name if that class moves.
 */
package com.elrilin.lips.presentation.user.edit.occupation.selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OccupationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.user.edit.occupation.selection.OccupationSelectionViewModel";

}
