/*
 * Serializable, parcelable filter option with a value, a name, an optional parent key and a
 * selection flag that defaults to false.
 */
package com.elrilin.lips.domain.model.ranking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RankingFilterItem(
    val value: String,
    val name: String,
    val parentKey: String? = null,
    val isSelected: Boolean = false
) : Parcelable {
    companion object
}
