/*
 * Holds a feature label as received and converts it to the domain FeatureLabel. Every field is
 * copied as is, except the color style string, which is parsed into a LabelStyleType.
 */
package com.elrilin.lips.data.model.product

import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.model.product.FeatureLabel

data class FeatureLabelsDto(
    val id: Int,
    val labelText: String,
    val labelSummaryText: String,
    val labelColor: String,
    val darkLabelColor: String,
    val labelColorStyle: String,
    val labelSummaryTextPriority: Int,
) {
    fun toModel() = FeatureLabel(
        id = id,
        labelText = labelText,
        labelSummaryText = labelSummaryText,
        labelColor = labelColor,
        darkLabelColor = darkLabelColor,
        labelColorStyle = LabelStyleType.fromValue(labelColorStyle),
        labelSummaryTextPriority = labelSummaryTextPriority
    )
}
