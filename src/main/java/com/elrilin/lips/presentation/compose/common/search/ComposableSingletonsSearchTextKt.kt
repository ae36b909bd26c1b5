/*
 * Holds six ready-made composable lambdas that show SearchText with a short, a long or an empty
 * starting query. Each scaffold lambda hosts a 36 dp tall Scaffold and hands it the matching
 * padded lambda as content. The Scaffold passes its inner padding to that lambda, which turns it
 * into a padding modifier on SearchText. Both callbacks are empty, so query changes and searches
 * go nowhere.
 */
package com.elrilin.lips.presentation.compose.common.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public object ComposableSingletonsSearchTextKt {
  /**
   * The padding comes from the Scaffold in scaffoldSearchText, so the field is placed inside that
   * scaffold's content area.
   */
  public val paddedSearchText: @Composable (PaddingValues) -> Unit =
      @Composable { paddingValues: PaddingValues ->
        SearchText(
          modifier = Modifier.padding(paddingValues),
          onSearchQueryChange = {},
          onSearch = {},
          initialQuery = "SearchText",
        )
      }

  public val scaffoldSearchText: @Composable () -> Unit =
      @Composable {
        // The height modifier limits the whole scaffold, padding included, to 36 dp.
        Scaffold(Modifier.height(36.dp), content = ComposableSingletonsSearchTextKt.paddedSearchText)
      }

  /**
   * Six repeated words give a much longer starting query than the short case.
   */
  public val paddedLongSearchText: @Composable (PaddingValues) -> Unit =
      @Composable { paddingValues: PaddingValues ->
        SearchText(
          modifier = Modifier.padding(paddingValues),
          onSearchQueryChange = {},
          onSearch = {},
          initialQuery = "SearchText SearchText SearchText SearchText SearchText SearchText",
        )
      }

  public val scaffoldLongSearchText: @Composable () -> Unit =
      @Composable {
        Scaffold(Modifier.height(36.dp), content = ComposableSingletonsSearchTextKt.paddedLongSearchText)
      }

  public val paddedEmptySearchText: @Composable (PaddingValues) -> Unit =
      @Composable { paddingValues: PaddingValues ->
        SearchText(
          modifier = Modifier.padding(paddingValues),
          onSearchQueryChange = {},
          onSearch = {},
          initialQuery = "",
        )
      }

  public val scaffoldEmptySearchText: @Composable () -> Unit =
      @Composable {
        // This uses the same 36 dp scaffold as the other two, so only the starting query differs
        // between the three.
        Scaffold(Modifier.height(36.dp), content = ComposableSingletonsSearchTextKt.paddedEmptySearchText)
      }
}
