package com.elrilin.lips.domain.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of a product list; path is the API path segment, and the id-carrying types name the
 * brand or user they list.
 */
sealed class ProductsType(val path: String) : Parcelable {
    @Parcelize
    data object None : ProductsType("")

    @Parcelize
    data object Search : ProductsType("search")

    @Parcelize
    data object PostCreate : ProductsType("post_create")

    @Parcelize
    data object CompareFoundation : ProductsType("compare_foundation")

    @Parcelize
    data object Brand : ProductsType("brand")

    @Parcelize
    data object ByDate : ProductsType("by_date")

    @Parcelize
    data object Clipped : ProductsType("clipped")

    @Parcelize
    data class RecommendedByBrand(val brandId: Long) : ProductsType("recommended_by_brand")

    @Parcelize
    data class ByUser(val userId: Long) : ProductsType("by_user")
}
