/*
 * Renders a user's relation status as a clickable, rounded, fixed-width chip whose label, colors,
 * text size and optional border all come from the given state. The top-level composable picks
 * which callback the chip fires, and the private button does the drawing. The preview draws the
 * view for each state the parameter provider yields, inside the app theme, with empty callbacks.
 */
package com.elrilin.lips.presentation.view.view.userrelation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.common.text.FixedFontText
import com.elrilin.lips.presentation.compose.theme.Theme

@Composable
fun ComposeTextUserRelationView(
    modifier: Modifier,
    state: TextUserRelationViewState,
    onFollowToggled: () -> Unit,
    onBlockClicked: () -> Unit
) {
    // FOLLOW and FOLLOWING both fire onFollowToggled, so the caller decides which way the toggle
    // goes, while BLOCKED fires onBlockClicked.
    when(state) {
        TextUserRelationViewState.FOLLOW ->
            RelationStatusButton(modifier, state, onFollowToggled)
        TextUserRelationViewState.FOLLOWING ->
            RelationStatusButton(modifier, state, onFollowToggled)
        TextUserRelationViewState.BLOCKED ->
            RelationStatusButton(modifier, state, onBlockClicked)
        else -> { /** nothing */ }
    }
}

@Preview("Follow")
@Composable
private fun PreviewComposeTextUserRelationView(@PreviewParameter(
    TextUserRelationViewStateProvider::class
) state: TextUserRelationViewState) {
    Theme {
        ComposeTextUserRelationView(
            modifier = Modifier,
            state = state,
            onFollowToggled = {
                // nothing
            },
            onBlockClicked = {
                // nothing
            }
        )
    }
}

@Composable
private fun RelationStatusButton(
    modifier: Modifier,
    state: TextUserRelationViewState,
    onClick: () -> Unit
) {
    // The click handler is chained after the caller's modifier, so any padding passed in sits
    // outside the touch area. A null borderColor means no border is drawn, which leaves FOLLOWING
    // as the only bordered state.
    Surface(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(4.dp),
        color = colorResource(state.backgroundColor),
        border = state.borderColor?.let { BorderStroke(
            width = 1.dp,
            color = colorResource(it)
        ) }
    ) {
        // The fixed 96dp width keeps the chip the same size when its label changes between states,
        // and the text is centered inside it.
        Box(modifier = Modifier.padding(
            vertical = 8.dp
        ).width(96.dp),
            contentAlignment = Alignment.Center
        ) {
            FixedFontText(
                text = stringResource(state.titleRes),
                color = colorResource(state.titleColor),
                style = TextStyle(fontSize = state.titleSize)
            )
        }
    }
}
