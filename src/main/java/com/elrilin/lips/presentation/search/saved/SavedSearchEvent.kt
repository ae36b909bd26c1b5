/*
 * One-off navigation requests from the saved-search view model; the activity opens a post screen
 * or a product screen for each.
 */
package com.elrilin.lips.presentation.search.saved

import com.elrilin.lips.domain.model.post.Post

sealed interface SavedSearchEvent {
  data class MoveToPostDetail(val post: Post) : SavedSearchEvent
  data class MoveToProductDetail(val productId: Long) : SavedSearchEvent
}
