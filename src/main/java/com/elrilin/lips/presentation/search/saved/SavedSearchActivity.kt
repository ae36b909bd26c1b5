/*
 * Hosts the Compose saved-search screen inside LipsTheme. Back closes the activity, and tapping a
 * saved search opens SearchActivity with that search's conditions and type. Navigation to post or
 * product detail comes from the view model as events, and the saved list reloads on every onStart.
 */
package com.elrilin.lips.presentation.search.saved

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.activity.SearchActivity
import com.elrilin.lips.presentation.view.pager.toSearchPagerPageType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedSearchActivity : Hilt_SavedSearchActivity() {

  companion object {
    fun start(activity: Activity) {
      activity.startActivity(Intent(activity, SavedSearchActivity::class.java))
    }
  }

  private val viewModel by viewModels<SavedSearchViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    applyEdgeToEdge()
    super.onCreate(savedInstanceState)
    setContent {
      LipsTheme {
        SavedSearchRoute(
          onBackClick = { finishActivity() },
          onSavedSearchClick = this::openSearchResults,
        )
      }
    }
    // Observing with the activity as lifecycle owner ties event delivery to this activity's
    // lifecycle.
    viewModel.events.observe(this) { event ->
      handleEvent(event)
    }
  }

  private fun finishActivity() {
    finish()
  }

  private fun openSearchResults(search: SavedSearch) {
    // Null conditions fall back to a default SearchConditions() and isOnlyCommerceProduct to
    // false; the search type is mapped to a pager page type.
    SearchActivity.launch(
      context = this,
      conditions = search.sortAndCondition.conditions ?: SearchConditions(),
      type = search.sortAndCondition.searchType.toSearchPagerPageType(),
      isOnlyCommerceProduct = search.sortAndCondition.conditions?.isOnlyCommerceProduct ?: false
    )
  }

  override fun onStart() {
    super.onStart()
    // Running this in onStart rather than onCreate reloads the list each time the screen comes
    // back, such as after returning from SearchActivity.
    viewModel.refreshSavedSearches()
  }

  private fun handleEvent(event: SavedSearchEvent) {
    // Each SavedSearchEvent subtype has a branch here, so a new subtype needs one too.
    when (event) {
      is SavedSearchEvent.MoveToPostDetail ->
        PostActivity.start(
          this, event.post, PostsType.Search
        )

      is SavedSearchEvent.MoveToProductDetail ->
        ProductActivity.start(this, event.productId)
    }
  }
}
