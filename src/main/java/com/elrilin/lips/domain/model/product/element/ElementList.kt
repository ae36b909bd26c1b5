package com.elrilin.lips.domain.model.product.element

import kotlinx.parcelize.Parcelize

/**
 * All of a product's elements, or those that may cause allergies.
 */
@Parcelize
data class ElementList(
    override val elementList: List<String>,
) : BaseElementList
