package com.elrilin.lips.domain.model.product.element

import android.os.Parcelable

/**
 * A list of a product's ingredients (elements), by name.
 */
interface BaseElementList : Parcelable {
    val elementList: List<String>
}
