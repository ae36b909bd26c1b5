/*
 * Keeps ProductViewModel's fully qualified name as a string key for the KeyModule map entry,
 * marked with @IdentifierNameString so code shrinkers rewrite it if the class is renamed.
 */
package com.elrilin.lips.presentation.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.product.ProductViewModel";
}
