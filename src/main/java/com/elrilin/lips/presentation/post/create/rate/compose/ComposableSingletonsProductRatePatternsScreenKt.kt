/*
 * Keeps one shared lambda that draws a DecisionButtonBox as lazy list item content. Its
 * LazyItemScope receiver lets it run only where a list item scope is given.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.elrilin.lips.presentation.post.create.rate.component.DecisionButtonBox

internal object ComposableSingletonsProductRatePatternsScreenKt {
    val decisionButtonItemLambda: @Composable LazyItemScope.() -> Unit = { composeDecisionItem() }
}

@Composable
private fun LazyItemScope.composeDecisionItem() {
    DecisionButtonBox()
}
