/*
 * Carries a product pattern under its Gson field names and converts it to the domain Pattern,
 * passing each feature label through its own toModel conversion.
 */
package com.elrilin.lips.data.model.product

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.domain.model.product.Pattern

data class ProductPatternDto (
   @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("is_color")
    val isColor: Boolean = false,
    @SerializedName("post_count")
    val postCount: Long = 0, // 패턴별 게시물 수
    val featureLabels: List<FeatureLabelsDto>?,
) {
    /**
     * A null featureLabels list becomes an empty list, so Pattern never receives null labels.
     */
    fun toModel() = Pattern(
        id = id,
        name = name,
        imageUrl = imageUrl,
        isColor = isColor,
        featureLabels =  featureLabels?.map { it.toModel() } ?: listOf(),
        postCount = postCount
    )
}
