/*
 * Holds separate clip counts for posts, products and product patterns.
 */
package com.elrilin.lips.data.model.clipfolder

data class ClipCountDto(
    val postClipCount: Int,
    val productClipCount: Int,
    val productPatternClipCount: Int,
)
