/*
 * Renders full-width, pill-shaped action buttons whose look and behaviour are set by a
 * caller-supplied selected flag. Each button builds its modifier chain as padding, then rounded
 * clip, then click handling, so the 16dp outer margin stays outside the tappable and painted area.
 * DecisionButton shows a fixed label and ignores taps until selected. DecisionOrUnspecifiedButton
 * stays tappable and switches its label, colours, border and callback together on the same flag.
 * DecisionButtonBox is an empty fixed-size box.
 */
package com.elrilin.lips.presentation.post.create.rate.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun DecisionButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The button only reacts to clicks while selected
    val buttonModifier = modifier
        .fillMaxWidth()
        .padding(16.dp)
        .clip(RoundedCornerShape(84.dp))
        .clickable(
            enabled = selected,
            onClick = onClick
        )
    // The unselected state uses the inactive background colour, which goes with the disabled click
    // above.
    val backgroundColor =
        when (selected) {
            true -> LipsTheme.colors.primary
            false -> LipsTheme.colors.background.inactive
        }

    // The background comes after the clip in the chain, so it fills only the rounded area inside
    // the padding, and minHeight keeps the row at least 48dp tall.
    Row(
        modifier = buttonModifier
            .background(backgroundColor)
            .sizeIn(minHeight = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.decision_button),
            color = LipsTheme.colors.objectColors.white,
            style = LipsTheme.typography.headline7
        )
    }
}

@Composable
fun DecisionButtonBox(
    modifier: Modifier = Modifier,
) {
    // This has no content and only takes up an 80dp square wherever it is placed.
    Box(
        modifier = modifier
            .size(80.dp)
    )
}

@Composable
fun DecisionOrUnspecifiedButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClickUnspecifiedButton: () -> Unit,
    onClickDecisionButton: () -> Unit
) {
    val backgroundColor =
        when (selected) {
            true -> LipsTheme.colors.primary
            false -> LipsTheme.colors.background.surface
        }
    // Only the unselected state gets an outline, and it uses the same 84dp corner shape as the
    // clip so it follows the rounded edge.
    val borderModifier = when (selected) {
        true -> Modifier
        false -> Modifier.border(1.dp, LipsTheme.colors.border.separation, RoundedCornerShape(84.dp))
    }

    // Clicks are never disabled here; selected picks the callback, so selected=false runs
    // onClickUnspecifiedButton.
    val buttonModifier = modifier
        .fillMaxWidth()
        .padding(16.dp)
        .clip(RoundedCornerShape(84.dp))
        .clickable(
            onClick = if (selected) onClickDecisionButton else onClickUnspecifiedButton
        )

    Row(
        modifier = buttonModifier
            .background(backgroundColor)
            .then(borderModifier)
            .sizeIn(minHeight = 48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Label and text colour are chosen together, so white text appears only on the primary
        // background and main-colour text on the surface background.
        val (textRes, textColor) = when (selected) {
            true -> Pair(
                R.string.decision_button,
                LipsTheme.colors.objectColors.white
            )

            false -> Pair(
                R.string.unspecified_button,
                LipsTheme.colors.objectColors.main
            )
        }

        Text(
            text = stringResource(textRes),
            color = textColor,
            style = LipsTheme.typography.headline7
        )
    }
}
