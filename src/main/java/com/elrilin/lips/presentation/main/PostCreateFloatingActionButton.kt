/*
 * Shows the post-create action as a round 56 dp image button that animates in and out when
 * isVisible changes. The image fades and slides vertically as it enters and leaves. The caller's
 * modifier is applied first, ahead of the padding, size, clip and click handling added here.
 */
package com.elrilin.lips.presentation.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.resource.R

@Composable
fun PostCreateFloatingActionButton(
    isVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The offset lambdas return pixels, not dp. Entering starts 100 px below the resting spot and
    // exiting ends 100 px below it, so the travel distance does not scale with screen density.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn() + slideInVertically(
            initialOffsetY = { 100 },
        ),
        exit = fadeOut() + slideOutVertically(
            targetOffsetY = { 100 },
        ),
    ) {
        // Padding comes before size and clickable, so the 16 dp bottom gap lies outside the 56 dp
        // clickable area. Clipping to CircleShape before clickable keeps the press ripple inside
        // the circle.
        Image(
            painter = painterResource(id = R.drawable.post_create_fab),
            contentDescription = stringResource(id = R.string.post_create_fab_description),
            modifier = modifier
                .padding(bottom = 16.dp)
                .size(56.dp)
                .clip(shape = CircleShape)
                .clickable(onClick = onClick),
        )
    }
}
