/*
 * Holds the class name behind the LazyClassKey on BindsModule.binds as a string; it must match the
 * view model's actual package and class name.
 */
package com.elrilin.lips.presentation.post.create.rate.select.productpattern;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SelectProductPatternForPostCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.elrilin.lips.presentation.post.create.rate.select.productpattern.SelectProductPatternForPostCreateViewModel";
}
