/*
 * Holds fixed composable lambdas for a search recommendation screen: four lazy-list item bodies
 * (two spacers, a section header, a tinted spacer) and two screen previews. Each lambda is stored
 * in a val of a singleton object and only calls a private composable, so callers get the same
 * lambda instance every time they read it.
 */
package com.elrilin.lips.presentation.search.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.header.SectionHeaderLine
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Because this is an object, each val below is created once, and every read returns that same
 * instance.
 */
internal object ComposableSingletonsSearchRecommendScreenKt {
    /**
     * The LazyItemScope receiver lets this be passed directly as the content of a lazy list item;
     * it draws an 8dp full-width gap.
     */
    val topSpacerLambda: @Composable LazyItemScope.() -> Unit = { renderTopSpacerItem() }

    val sectionHeaderLambda: @Composable LazyItemScope.() -> Unit = { renderSectionHeaderItem() }

    val spacerLambda: @Composable LazyItemScope.() -> Unit = { renderSpacerItem() }

    val backgroundSpacerLambda: @Composable LazyItemScope.() -> Unit = { renderBackgroundSpacerItem() }

    private val statePreviewLambda: @Composable () -> Unit = { renderStatePreview() }

    private val defaultPreviewLambda: @Composable () -> Unit = { renderDefaultPreview() }

    @Composable
    private fun renderTopSpacerItem() {
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth(),
        )
    }

    @Composable
    private fun renderSectionHeaderItem() {
        // The title is looked up from string resources at composition time, so it follows the
        // current locale and configuration.
        SectionHeaderLine(title = stringResource(id = R.string.uc))
    }

    @Composable
    private fun renderSpacerItem() {
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth(),
        )
    }

    @Composable
    private fun renderBackgroundSpacerItem() {
        // The background is placed before the size modifiers but still fills the full width and
        // 16dp height, because it paints whatever bounds those later modifiers give the element.
        Spacer(
            modifier = Modifier
                .background(LipsTheme.colors.background.primary)
                .fillMaxWidth()
                .height(16.dp),
        )
    }

    @Composable
    private fun renderStatePreview() {
        // All callbacks do nothing; only showRecommendEmpty is set, so every other state field
        // keeps its default.
        SearchRecommendScreen(
            onBackClick = {},
            onQueryChange = {},
            onTrendTagClick = {},
            onCommerceStatusClick = {},
            onSearchClick = {},
            onClearClick = {},
            onSuggestionSubmit = {},
            onSuggestionSelect = {},
            onSuggestionDismiss = {},
            onSavedSearchClick = {},
            onSavedSearchDeleteClick = {},
            uiState = SearchRecommendViewModel.SearchRecommendUiState(
                showRecommendEmpty = true,
            ),
        )
    }

    @Composable
    private fun renderDefaultPreview() {
        // The same as the state preview, but with isLoading also true, to show how the empty flag
        // and the loading flag render together.
        SearchRecommendScreen(
            onBackClick = {},
            onQueryChange = {},
            onTrendTagClick = {},
            onCommerceStatusClick = {},
            onSearchClick = {},
            onClearClick = {},
            onSuggestionSubmit = {},
            onSuggestionSelect = {},
            onSuggestionDismiss = {},
            onSavedSearchClick = {},
            onSavedSearchDeleteClick = {},
            uiState = SearchRecommendViewModel.SearchRecommendUiState(
                showRecommendEmpty = true,
                isLoading = true,
            ),
        )
    }
}
