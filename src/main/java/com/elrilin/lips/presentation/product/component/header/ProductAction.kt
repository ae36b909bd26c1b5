/*
 * Enum of the product header's actions. Each constant bundles three resource IDs: a label string,
 * an icon drawable and a content-description string. Callers can iterate the constants to build
 * one labelled button per action.
 */
package com.elrilin.lips.presentation.product.component.header

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R

internal enum class ProductAction(
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val contentDescriptionRes: Int,
) {
    SHARE(
        labelRes = R.string.product_show_share,
        iconRes = R.drawable.ic_share,
        contentDescriptionRes = R.string.product_show_content_description_share,
    ),
    CREATE(
        labelRes = R.string.product_show_create,
        iconRes = R.drawable.ic_edit_plus,
        contentDescriptionRes = R.string.product_show_content_description_create,
    ),
    /**
     * The label reuses the generic bookmark string, unlike the other two actions, which use
     * product_show strings.
     */
    SAVE(
        labelRes = R.string.bookmark,
        iconRes = R.drawable.ic_bookmark,
        contentDescriptionRes = R.string.product_show_content_description_save,
    ),
}
