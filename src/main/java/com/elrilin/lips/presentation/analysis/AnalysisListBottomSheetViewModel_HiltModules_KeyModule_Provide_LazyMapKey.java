/*
 * Holds the fully qualified ViewModel class name used as the lazy class key for the KeyModule map
 * entry.
 */
package com.elrilin.lips.presentation.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AnalysisListBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The key for this binding. */
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.analysis.AnalysisListBottomSheetViewModel";
}
