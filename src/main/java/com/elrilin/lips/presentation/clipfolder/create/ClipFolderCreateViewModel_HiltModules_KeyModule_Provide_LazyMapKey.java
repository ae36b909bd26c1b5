package com.elrilin.lips.presentation.clipfolder.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClipFolderCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** Fully qualified view model class name used as the map key. */
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.clipfolder.create.ClipFolderCreateViewModel";
}
