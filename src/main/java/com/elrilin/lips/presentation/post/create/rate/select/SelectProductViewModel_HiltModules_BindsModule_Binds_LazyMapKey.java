/*
 * Holds the class name behind the LazyClassKey on BindsModule.binds as a string, which must match
 * SelectProductViewModel's package and class name.
 */
package com.elrilin.lips.presentation.post.create.rate.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.elrilin.lips.presentation.post.create.rate.select.SelectProductViewModel";
}
