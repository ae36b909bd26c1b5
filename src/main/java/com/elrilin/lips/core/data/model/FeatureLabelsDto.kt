/*
 * Converts product feature labels between their DTO and domain forms in both directions. The
 * colour style is a string in the DTO and a LabelStyleType in the model: toModel parses it with
 * fromValue, and toDto writes the enum name in lower case. All other fields copy across unchanged.
 */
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
     * Unlike the other fields, labelColorStyle is not copied but resolved through
     * LabelStyleType.fromValue.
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

/**
 * The DTO form of a label, for a model that goes back into a DTO; the description is left out.
 */
fun FeatureLabel.toDto(): FeatureLabelsDto = FeatureLabelsDto(
    id = id,
    labelText = labelText,
    labelSummaryText = labelSummaryText,
    labelColor = labelColor,
    darkLabelColor = darkLabelColor,
    labelColorStyle = labelColorStyle.name.lowercase(),
    labelSummaryTextPriority = labelSummaryTextPriority,
)
