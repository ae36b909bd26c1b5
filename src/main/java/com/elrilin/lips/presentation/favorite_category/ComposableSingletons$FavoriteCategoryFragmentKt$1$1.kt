package com.elrilin.lips.presentation.favorite_category

// No-op callback used by the loading-state preview.
internal object `ComposableSingletons$FavoriteCategoryFragmentKt$1$1` : Function0<Unit> {
    /**
     * Empty body, so invoking it from the loading preview changes nothing.
     */
    override fun invoke() {}
}
