package com.elrilin.lips.data.model.product

import com.elrilin.lips.data.model.clipfolder.ClipFolder

/**
 * Which of a product and its patterns are in one folder.
 */
data class ProductClipDto(
    val clipFolder: ClipFolder,
    val products: List<Long> = emptyList(),
    val productPatterns: List<Long> = emptyList(),
)
