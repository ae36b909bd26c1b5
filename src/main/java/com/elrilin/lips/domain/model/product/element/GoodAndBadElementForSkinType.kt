package com.elrilin.lips.domain.model.product.element

import com.elrilin.lips.domain.enums.user_feature.SkinType

/**
 * The elements that suit and that do not suit a skin type; either may be missing.
 */
data class GoodAndBadElementForSkinType(
    val skinType: SkinType,
    val positiveElementList: ElementListForSkinType?,
    val negativeElementList: ElementListForSkinType?,
)
