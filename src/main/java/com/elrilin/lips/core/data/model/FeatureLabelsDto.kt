package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.model.product.FeatureLabel

data class FeatureLabelsDto(
    val id: Int,
    val labelText: String,
    val labelSummaryText: String,
    val labelColor: String,
    val darkLabelColor: String,
    val labelColorStyle: String,
    val labelSummaryTextPriority: Int
) {
    /**
     * Only labelColorStyle is converted: its raw string goes through LabelStyleType.fromValue,
     * while every other field is copied unchanged into FeatureLabel.
     */
    fun toModel(): FeatureLabel {
        return FeatureLabel(
            id = id,
            labelText = labelText,
            labelSummaryText = labelSummaryText,
            labelColor = labelColor,
            darkLabelColor = darkLabelColor,
            labelColorStyle = LabelStyleType.fromValue(labelColorStyle),
            labelSummaryTextPriority = labelSummaryTextPriority,
        )
    }
}
