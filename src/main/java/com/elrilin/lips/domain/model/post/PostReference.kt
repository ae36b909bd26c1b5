/*
 * Refers to another post only by that post's Long id.
 */
package com.elrilin.lips.domain.model.post

data class PostReference(
    val targetPostId: Long
)
