/*
 * Wraps the loading, error and success preview lambdas, each once, in composableLambdaInstance
 * with a fixed integer key and tracked set to false, keeping them as shared fields.
 */
package com.elrilin.lips.presentation.favorite_category

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("unused")
internal object `ComposableSingletons$FavoriteCategoryFragmentKt` {
    /**
     * Loading preview.
     */
    @JvmField
    val `lambda-1`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-173608579, false, `ComposableSingletons$FavoriteCategoryFragmentKt$1`.content)

    /**
     * Error preview.
     */
    @JvmField
    val `lambda-2`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-198861647, false, `ComposableSingletons$FavoriteCategoryFragmentKt$2`.content)

    /**
     * Success preview with sample categories.
     */
    @JvmField
    val `lambda-3`: Function2<Composer, Int, Any?> =
        composableLambdaInstance(484406294, false, `ComposableSingletons$FavoriteCategoryFragmentKt$3`.content)
}
