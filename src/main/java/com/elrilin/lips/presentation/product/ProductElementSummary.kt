/*
 * Pairs a product element with a skin type in one Parcelable value, so both can be written to a
 * Parcel together.
 */
package com.elrilin.lips.presentation.product

import android.os.Parcelable

import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.product.element.ProductElement

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductElementSummary(
    val element: ProductElement,
    val skinType: SkinType
) : Parcelable
