package com.elrilin.lips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A suggested product-search condition (for example "popular with sensitive skin"): its key, its
 * label, a promotional line, and the query values it adds.
 */
@Parcelize
data class SearchConditionSuggestionItem(
    val contentType: String,
    val contentTypeJa: String,
    val promoteText: String?,
    val values: List<String> = emptyList(),
) : Parcelable
