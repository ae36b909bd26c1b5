/*
 * Keeps two composable lambdas as single shared values, so callers reuse them rather than building
 * new ones: a one-line button label, and a call of InitialScreen with fixed arguments.
 */
package com.elrilin.lips.presentation.initial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

object ComposableSingletonsInitialScreen {
    /**
     * Typed with a RowScope receiver so it can go straight into a button's row content slot; a
     * long label is cut to one line and ends in an ellipsis.
     */
    val textButtonLambda: @Composable (RowScope.() -> Unit) =
        @Composable {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                text = stringResource(id = R.string.xd),
                // Button fills itself with the main colour (Material's primary); the label takes its reverse.
                color = LipsTheme.colors.objectColors.reverse,
                style = LipsTheme.typography.headline7
            )
        }

    val resetButtonLambda: @Composable (() -> Unit) =
        @Composable {
            // Both callbacks are empty, so nothing happens when this instance is tapped.
            InitialScreen({}, {}, Modifier, true, false)
        }
}
