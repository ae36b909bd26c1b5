/*
 * Supplies ready-made composable lambdas that render SearchText with three placeholders: short,
 * long and empty. Each scaffold lambda calls a private function that builds a 36dp-high Scaffold
 * whose content is the matching padding lambda. That lambda takes the Scaffold's PaddingValues and
 * applies them as SearchText's modifier padding. Query changes and submits go to private handlers
 * with empty bodies, so neither callback has any effect.
 */
package com.elrilin.lips.core.ui.common.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because these are Kotlin objects, each lambda is created once, when its object is first
 * accessed, and every caller then shares that one instance.
 */
internal object ComposableSingletons {
    /*
     * SearchText shown inside a 36dp high Scaffold with a short, a long and an empty placeholder.
     * */
    internal object SearchTextKt {
        val searchTextWithPaddingLambda: @Composable (PaddingValues) -> Unit =
            { paddingValues -> composeSearchTextPadded(paddingValues) }
        /**
         * The content lambda is read only when this lambda runs, which is after the object has
         * finished initializing, so the order of these declarations does not matter for that
         * reference.
         */
        val scaffoldSearchTextLambda: @Composable () -> Unit = { composeScaffoldSearchText() }
        val longSearchTextLambda: @Composable (PaddingValues) -> Unit =
            { paddingValues -> composeLongSearchText(paddingValues) }
        val scaffoldLongSearchTextLambda: @Composable () -> Unit = { composeLongScaffold() }
        val emptySearchTextLambda: @Composable (PaddingValues) -> Unit =
            { paddingValues -> composeEmptySearchText(paddingValues) }

        val scaffoldEmptySearchTextLambda: @Composable () -> Unit = { composeEmptyScaffold() }

        @Composable
        private fun composeScaffoldSearchText() {
            // The Scaffold hands its inner padding to the content lambda, and the height modifier
            // limits the Scaffold, and so the SearchText it hosts, to 36dp.
            Scaffold(
                modifier = Modifier.height(36.dp),
                content = searchTextWithPaddingLambda,
            )
        }

        @Composable
        private fun composeEmptyScaffold() {
            Scaffold(
                modifier = Modifier.height(36.dp),
                content = emptySearchTextLambda,
            )
        }

        @Composable
        private fun composeEmptySearchText(paddingValues: PaddingValues) {
            SearchText(
                modifier = Modifier.padding(paddingValues),
                onSearchQueryChange = ::ignoreEmptyTextChange,
                onSearch = ::ignoreEmptySubmit,
                placeholder = "",
            )
        }

        /**
         * Both handlers ignore their argument, so typing or submitting in this variant changes
         * nothing outside SearchText.
         */
        private fun ignoreEmptyTextChange(it: String) {}
        private fun ignoreEmptySubmit(it: String) {}

        @Composable
        private fun composeSearchTextPadded(paddingValues: PaddingValues) {
            SearchText(
                modifier = Modifier.padding(paddingValues),
                onSearchQueryChange = ::ignoreTextChange,
                onSearch = ::ignoreSubmit,
                placeholder = "SearchText",
            )
        }

        private fun ignoreTextChange(it: String) {}
        private fun ignoreSubmit(it: String) {}

        @Composable
        private fun composeLongScaffold() {
            Scaffold(
                modifier = Modifier.height(36.dp),
                content = longSearchTextLambda,
            )
        }

        @Composable
        private fun composeLongSearchText(paddingValues: PaddingValues) {
            // The placeholder repeats the word six times, which is much longer than the short
            // variant's text, yet it gets the same 36dp height.
            SearchText(
                modifier = Modifier.padding(paddingValues),
                onSearchQueryChange = ::ignoreLongTextChange,
                onSearch = ::ignoreLongSubmit,
                placeholder = "SearchText SearchText SearchText SearchText SearchText SearchText",
            )
        }

        private fun ignoreLongTextChange(it: String) {}
        private fun ignoreLongSubmit(it: String) {}
    }
}
