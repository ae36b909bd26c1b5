/*
 * Holds the post ID and the olderThan string for the comments request.
 */
package com.elrilin.lips.domain.usecase

data class GetCommentsUseCaseParam(val postId: Long, val olderThan: String)
