/*
 * Puts a 32 dp star RatingBar in the end slot of the shared input row layout and leaves the start
 * slot empty.
 */
package com.elrilin.lips.presentation.post.create.rate.compose.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.rating.RatingBar

@Composable
internal fun RatingBarItem(
    rating: Float,
    onUpdateRating: (Int) -> Unit
) {
    InputItemLayout(
        startContent = @Composable {
        },
        endContent = @Composable {
            RatingBar(
                count = rating.toInt(),
                onRatingChanged = onUpdateRating,
                starSize = 32.dp
            )
        }
    )
}
