package com.elrilin.lips.domain.model.product

import android.os.Parcelable
import com.elrilin.lips.domain.enums.LabelStyleType
import kotlinx.parcelize.Parcelize

/**
 * A feature label of a product or pattern, such as "保湿": its text, summary text, colours (hex,
 * light and dark theme) and style. description lists the elements behind the label.
 */
@Parcelize
data class FeatureLabel(
    val id: Int,
    val labelText: String,
    val labelSummaryText: String,
    val labelColor: String,
    val darkLabelColor: String,
    val labelColorStyle: LabelStyleType,
    val labelSummaryTextPriority: Int,
    val description: String? = null,
) : Parcelable {
    /**
     * The elements shown under the label, when it has any.
     */
    val elementDisplayName: String?
        get() = description
}
