/*
 * Holds a product pattern read from JSON through Gson serialized names, and turns it into the
 * domain Pattern through toModel.
 */
package com.elrilin.lips.core.data.model

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.model.product.Pattern

data class ProductPatternDto(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("is_color") val isColor: Boolean = false,
    @SerializedName("post_count") val postCount: Long = 0,
    val featureLabels: List<FeatureLabelsDto>?,
    val hasFoundationAnalysis: Boolean = false,
) {
    /**
     * A null featureLabels list becomes an empty list, so the Pattern always gets a list; each
     * label goes through its own toModel.
     */
    fun toModel(): Pattern = Pattern(
        id = id,
        name = name,
        imageUrl = imageUrl,
        isColor = isColor,
        featureLabels = featureLabels?.map { it.toModel() } ?: emptyList(),
        postCount = postCount,
        hasFoundationAnalysis = hasFoundationAnalysis,
    )
}
