/*
 * Shows the search suggestion screen in Compose, wrapped in the app theme and a Surface, and
 * returns a chosen query to whoever started it. Back finishes with no result set. A confirmed
 * keyword finishes with RESULT_OK and the query in the "search_query" extra, which is the same key
 * createIntent uses to pass the starting query in.
 */
package com.elrilin.lips.presentation.search.suggestion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchSuggestionActivity : Hilt_SearchSuggestionActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    applyEdgeToEdge()
    super.onCreate(savedInstanceState)
    setContent { ThemedContent() }
  }

  @Composable
  private fun ThemedContent() {
    LipsTheme { SurfaceContent() }
  }

  @Composable
  private fun SurfaceContent() {
    Surface { SuggestionScreenContent() }
  }

  @Composable
  private fun SuggestionScreenContent() {
    SearchSuggestionRoute(onBackClick = ::finishActivity, onSearchKeywordConfirmed = ::returnSearchResult)
  }

  private fun finishActivity() {
    finish()
  }

  // Hands the chosen query back to the caller.
  private fun returnSearchResult(query: String) {
    setResult(Activity.RESULT_OK, Intent().putExtra("search_query", query))
    finish()
  }

  companion object {
    /**
     * Callers start this for a result. A null query is still put under the key.
     */
    fun createIntent(context: Context, query: String?): Intent {
      return Intent(context, SearchSuggestionActivity::class.java)
        .putExtra("search_query", query)
    }
  }
}
