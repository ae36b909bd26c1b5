/*
 * Draws a fixed-size text button for a user relation state and sends taps to the matching
 * callback. The public function picks the callback from the state. RelationStatusButton wraps the
 * content in a clickable rounded Surface, and RelationStatusButtonContent draws the centered
 * title. Colors, title and font size all come from the state value.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.text.FixedFontText

@Composable
fun ComposeTextUserRelationView(
    modifier: Modifier = Modifier,
    state: TextUserRelationViewState,
    onFollowToggled: () -> Unit,
    onBlockClicked: () -> Unit
) {
    // FOLLOW and FOLLOWING both send taps to onFollowToggled. Only BLOCKED uses onBlockClicked.
    when (state) {
        TextUserRelationViewState.FOLLOW -> RelationStatusButton(modifier, state, onFollowToggled)
        TextUserRelationViewState.FOLLOWING -> RelationStatusButton(modifier, state, onFollowToggled)
        TextUserRelationViewState.BLOCKED -> RelationStatusButton(modifier, state, onBlockClicked)
    }
}

/**
 * The parameter named onFollowToggled gets whichever callback the caller chose, and for BLOCKED
 * that is onBlockClicked.
 */
@Composable
private fun RelationStatusButton(
    modifier: Modifier,
    state: TextUserRelationViewState,
    onFollowToggled: () -> Unit
) {
    // clickable is appended to the caller's modifier, so the whole Surface is the tap target. When
    // state.borderColor is null, the border is null and no outline is drawn.
    Surface(
        modifier = modifier.clickable { onFollowToggled() },
        shape = RoundedCornerShape(4.dp),
        color = colorResource(id = state.backgroundColor),
        border = state.borderColor?.let { BorderStroke(1.dp, colorResource(id = it)) }
    ) {
        RelationStatusButtonContent(state = state)
    }
}

@Composable
private fun RelationStatusButtonContent(state: TextUserRelationViewState) {
    // The size is fixed at 32.dp by 96.dp whatever the title length, and the text is centered.
    Box(
        modifier = Modifier
            .height(32.dp)
            .width(96.dp),
        contentAlignment = Alignment.Center
    ) {
        FixedFontText(
            text = stringResource(id = state.titleRes),
            color = colorResource(id = state.titleColor),
            style = TextStyle(fontSize = state.titleSize)
        )
    }
}
