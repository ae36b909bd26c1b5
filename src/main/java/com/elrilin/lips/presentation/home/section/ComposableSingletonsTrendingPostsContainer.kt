/*
 * Holds one cached composable lambda that shows a TrendingPostsStatus in a top-aligned,
 * start-aligned column, using a fill-width modifier and a Post whose id is set to 0.
 */
package com.elrilin.lips.presentation.home.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.elrilin.lips.data.model.Post

/**
 * Composable lambdas used in TrendingPostsContainer.kt, kept as singletons so they are created only once.
 */
internal object ComposableSingletonsTrendingPostsContainerKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
  // Both trailing lambdas are empty, so the callbacks this status fires do nothing here.
  TrendingPostsStatus(Modifier.fillMaxWidth(), Post().apply { id = 0L }, {}, {})
}
  }
}
