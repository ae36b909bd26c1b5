/*
 * Holds the fully qualified view model class name used as the lazy map key for the binds module.
 * The @IdentifierNameString annotation lets a shrinker rewrite this string when it renames the
 * class.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@IdentifierNameString
public final class SelectProductPatternViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.clipfolder.select.productpattern.SelectProductPatternViewModel";
}
