/*
 * A zero-argument callback with an empty body, passed by the error-state preview.
 */
package com.elrilin.lips.presentation.favorite_category

internal object `ComposableSingletons$FavoriteCategoryFragmentKt$2$1` : Function0<Unit> {
    override fun invoke() {}
}
