package com.elrilin.lips.domain.model.product.element

import com.elrilin.lips.domain.enums.user_feature.SkinType
import kotlinx.parcelize.Parcelize

/**
 * The elements that suit (positive) or do not suit a skin type.
 */
@Parcelize
data class ElementListForSkinType(
    val skinType: SkinType,
    val positive: Boolean,
    override val elementList: List<String>,
) : BaseElementList
