/*
 * Draws a five-star rating in two ways: AndroidRatingBar hosts a View-based rating bar through
 * AndroidView, and RatingBar builds the stars in Compose as a row of icons. Each takes a nullable
 * change callback. A null callback makes the stars read-only, and a non-null one receives the
 * chosen value: a float from the View, or a 1-based star number in Compose.
 */
package com.elrilin.lips.presentation.compose.common.rating

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRatingBar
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
import androidx.compose.ui.viewinterop.AndroidView
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R

@Preview
@Composable
private fun PreviewRatingBar() {
    Theme {
        Surface {
            RatingBar(rating = 3, onRatingChanged = null)
        }
    }
}

/**
 * The style resource themes the wrapped context that the bar is built with, and it is also passed
 * to the bar's constructor.
 */
@Composable
fun AndroidRatingBar(
    rating: Float,
    style: Int = R.style.RatingBarMiddle,
    onRatingChanged: ((Float) -> Unit)? = null,
) {
    // AppCompatRatingBarを使うことでAndroidX対応のコントロールとなる.
    AndroidView(factory = { context ->
        val wrapper = ContextThemeWrapper(context, style)
        AppCompatRatingBar(wrapper, null, style).apply {
            // With no callback the bar becomes an indicator, so touches cannot change the shown
            // rating.
            this.setIsIndicator(onRatingChanged == null)
            this.isClickable = false
            this.numStars = 5
            // Five stars with a step of 1 keep the rating and reported values on whole stars.
            this.stepSize = 1.0f
            // Values are applied when the view is created and again in the update block, so a new
            // rating or listener on recomposition reaches the view.
            this.rating = rating
            // The listener only forwards the new value, and the update block resets the view to
            // the rating parameter on each recomposition, so the caller must feed the value back
            // as rating for a change to stick.
            onRatingChanged?.let { listener ->
                this.setOnRatingBarChangeListener { _, value, _ ->
                    listener(value)
                }
            }
        }
    }, update = { bar ->
        bar.setIsIndicator(onRatingChanged == null)
        bar.setOnRatingBarChangeListener(null)
        bar.rating = rating
        onRatingChanged?.let { listener ->
            bar.setOnRatingBarChangeListener { _, value, _ ->
                listener(value)
            }
        }
    })
}

/**
 * Stars at positions below rating are filled, so rating 3 fills the first three and leaves two
 * empty. A rating of 0 or less fills none, and a rating of 5 or more fills all.
 */
@Composable
fun RatingBar(
    rating: Int,
    modifier: Modifier = Modifier,
    onRatingChanged: ((Int) -> Unit)? = null,
    starSize: Dp? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(5) { index ->
            RatingStar(
                filled = index < rating,
                index = index + 1,
                onClick = onRatingChanged,
                starSize = starSize,
            )
        }
    }
}

/**
 * index is the 1-based star number handed to onClick, so tapping the third star reports 3.
 */
@Composable
private fun RatingStar(
    filled: Boolean,
    index: Int,
    onClick: ((Int) -> Unit)? = null,
    starSize: Dp? = null,
) {
    // Without starSize the icon keeps its default size.
    var modifier: Modifier = Modifier
    starSize?.let {
        modifier = modifier.size(it)
    }
    // The interaction source is remembered across recompositions, and a null indication means no
    // ripple is drawn on tap.
    val interactionSource = remember { MutableInteractionSource() }
    // The click is disabled when there is no callback, which leaves the stars read-only.
    modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = onClick != null,
        onClick = {
            onClick?.invoke(index)
        },
    )
    // Filled and empty stars differ both in drawable and in theme tint.
    if (filled) {
        Icon(
            painter = painterResource(id = R.drawable.ratingbar_star_on),
            contentDescription = null,
            modifier = modifier,
            tint = LipsTheme.colors.starOnColors.ratingStarOn
        )
    } else {
        Icon(
            painter = painterResource(id = R.drawable.ratingbar_star_off),
            contentDescription = null,
            modifier = modifier,
            tint = LipsTheme.colors.starOffColors.ratingStarOff
        )
    }
}
