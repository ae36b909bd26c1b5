/*
 * Draws five star icons in a row, fills the first `count` of them, and can let the user tap a star
 * to pick a rating. RatingBar loops over the star positions and hands each one its filled state,
 * its index and the shared callback to RatingStar. RatingStar builds an icon that reports a
 * one-based rating when tapped. With no callback the stars still render, but clicks are disabled.
 */
package com.elrilin.lips.core.ui.common.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Draws a rating bar with filled / empty stars.
 *
 * @param count filled stars, out of 5
 * @param onRatingChanged set rating points by user interaction. shows it is read-only without click action.
 * @param horizontalArrangement set star's horizontal arrangement
 */
@Composable
fun RatingBar(
    count: Int,
    modifier: Modifier = Modifier,
    onRatingChanged: ((Int) -> Unit)? = null,
    starSize: Dp? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Positions run 0..4; with count 3, stars 0, 1 and 2 are filled and 3 and 4 are empty. A
        // count of 0 or below leaves all stars empty, and 5 or more fills all of them.
        repeat(5) { rating ->
            RatingStar(
                filled = rating < count,
                index = rating,
                onRatingChanged = onRatingChanged,
                starSize = starSize,
            )
        }
    }
}

@Composable
private fun RatingStar(filled: Boolean, index: Int, onRatingChanged: ((Int) -> Unit)?, starSize: Dp?) {
    // Without starSize the icon keeps its default size.
    val starModifier = starSize?.let { Modifier.size(it) } ?: Modifier
    // The interaction source is remembered so it stays the same across recompositions of this
    // star.
    val interaction = remember { MutableInteractionSource() }
    // With indication set to null, taps show no visual feedback.
    val clickableModifier = starModifier.clickable(
        enabled = (onRatingChanged != null),
        interactionSource = interaction,
        indication = null,
    ) {
        // The index is zero-based, so tapping the third star (index 2) reports a rating of 3.
        onRatingChanged?.invoke(index + 1)
    }
    if (filled) {
        Icon(
            painter = painterResource(R.drawable.ic_star_filled),
            contentDescription = null,
            modifier = clickableModifier,
            tint = LipsTheme.colors.expressive.yellow
        )
    } else {
        Icon(
            painter = painterResource(R.drawable.ic_star_empty),
            contentDescription = null,
            modifier = clickableModifier,
            tint = LipsTheme.colors.objectColors.tertiary
        )
    }
}

@Preview
@Composable
fun RatingBarSample() {
    Surface {
        // This read-only sample shows three of five stars filled and has no click handling.
        RatingBar(3, onRatingChanged = null)
    }
}
