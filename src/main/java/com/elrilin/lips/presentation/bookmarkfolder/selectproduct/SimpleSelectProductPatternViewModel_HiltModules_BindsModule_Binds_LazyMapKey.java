/*
 * Holds the fully qualified name of SimpleSelectProductPatternViewModel as the string form of
 * BindsModule's lazy map key, so the key is known without loading the class.
 */
package com.elrilin.lips.presentation.bookmarkfolder.selectproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SimpleSelectProductPatternViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.bookmarkfolder.selectproduct.SimpleSelectProductPatternViewModel";
}
