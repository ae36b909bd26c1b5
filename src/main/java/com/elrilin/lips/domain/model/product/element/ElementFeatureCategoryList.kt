package com.elrilin.lips.domain.model.product.element

import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.model.product.FeatureLabel
import kotlinx.parcelize.Parcelize

/**
 * The elements of a feature category, such as 保湿; the primary categories are shown as labels.
 */
@Parcelize
data class ElementFeatureCategoryList(
    val id: Int,
    val name: String,
    val isPrimary: Boolean,
    val labelColor: String,
    val darkLabelColor: String,
    override val elementList: List<String>,
) : BaseElementList {
    /**
     * The category as a label, with its elements as the description.
     */
    fun toFeatureLabel(): FeatureLabel = FeatureLabel(
        id = id,
        labelText = name,
        labelSummaryText = name,
        labelColor = labelColor,
        darkLabelColor = darkLabelColor,
        labelColorStyle = LabelStyleType.FILL,
        labelSummaryTextPriority = 0,
        description = elementList.joinToString("、"),
    )
}
