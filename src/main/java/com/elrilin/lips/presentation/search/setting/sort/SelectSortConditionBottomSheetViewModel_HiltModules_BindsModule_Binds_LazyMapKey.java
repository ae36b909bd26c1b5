/*
 * Holds the fully qualified name of the view model, the string form of the LazyClassKey on
 * BindsModule's binding.
 */
package com.elrilin.lips.presentation.search.setting.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SelectSortConditionBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName ="com.elrilin.lips.presentation.search.setting.sort.SelectSortConditionBottomSheetViewModel";
}
