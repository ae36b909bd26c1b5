/*
 * A zero-argument callback with an empty body, passed by the success-state preview.
 */
package com.elrilin.lips.presentation.favorite_category

internal object `ComposableSingletons$FavoriteCategoryFragmentKt$3$2` : Function0<Unit> {
    override fun invoke() {}
}
