package com.elrilin.lips.presentation.clipfolder.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ClipFolderProductsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /** Fully qualified view model class name used as the map key. */
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.clipfolder.detail.ClipFolderProductsViewModel";
}
