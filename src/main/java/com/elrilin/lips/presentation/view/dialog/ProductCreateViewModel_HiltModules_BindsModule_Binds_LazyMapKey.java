package com.elrilin.lips.presentation.view.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Keep this string equal to ProductCreateViewModel's fully qualified name if the class is renamed
 * or moved.
 */
@IdentifierNameString
@DaggerGenerated
public final class ProductCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the view model, used as its map key.
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.view.dialog.ProductCreateViewModel";
}
