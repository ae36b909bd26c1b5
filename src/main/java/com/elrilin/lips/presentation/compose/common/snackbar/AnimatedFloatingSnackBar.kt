/*
 * Shows a card at the bottom of the available space that slides up by its own height, stays three
 * seconds, slides back down and then calls an optional dismiss callback. Both public overloads
 * forward to one private composable. That composable owns a MutableTransitionState and a coroutine
 * scope for the hide timer. The state drives an AnimatedVisibility whose slide distance comes from
 * a second, undrawn measurement of the same card content. A change of text, subText or icon builds
 * a fresh state, so the card enters again and any older timer is cancelled.
 */
package com.elrilin.lips.presentation.compose.common.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.R
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Variant with an action button; the button shows only because both actionText and action are
 * passed on as non-null.
 */
@Composable
fun AnimatedFloatingSnackBar(
    modifier: Modifier = Modifier,
    text: String,
    subText: String? = null,
    icon: Int,
    actionText: String,
    action: () -> Unit,
    onDismiss: (() -> Unit)? = null
    ) {
    AnimatedFloatingSnackBarInternal(
        modifier,
        text,
        subText,
        icon,
        actionText,
        action,
        onDismiss
    )
}

/**
 * Variant without a button: actionText and action are forwarded as null, so SnackBarContent leaves
 * the TextButton out.
 */
@Composable
fun AnimatedFloatingSnackBar(
    modifier: Modifier = Modifier,
    text: String,
    subText: String? = null,
    icon: Int,
    onDismiss: (() -> Unit)? = null
){
    AnimatedFloatingSnackBarInternal(
        modifier = modifier,
        text = text,
        subText = subText,
        icon = icon,
        actionText = null,
        action = null,
        onDismiss = onDismiss
    )
}

@Composable
private fun AnimatedFloatingSnackBarInternal(
    modifier: Modifier,
    text: String,
    subText: String?,
    icon: Int,
    actionText: String?,
    action: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {

    // The state starts hidden with target visible, so the enter slide plays on first composition;
    // new text, subText or icon makes a new state and replays it.
    val state = remember(text, subText, icon) {
        MutableTransitionState(false).apply {
            targetState = true
        }
    }
    // The timer runs here rather than in the LaunchedEffect's own coroutine, so the effect
    // restarting when currentState flips to false does not cancel a pending onDismiss.
    val scope = rememberCoroutineScope()

    // A pending hide timer belongs to the content it was started for
    DisposableEffect(state) {
        // Runs when the state key changes or the composable leaves, stopping every timer started
        // in this scope.
        onDispose { scope.coroutineContext.cancelChildren() }
    }

    // Once fully shown, hide again after a delay and notify when the exit animation has finished
    LaunchedEffect(state.currentState) {
        // currentState becomes true only after the 500 ms enter slide ends, so the three seconds
        // count from the fully shown card.
        if (state.currentState && state.isIdle) {
            scope.launch {
                delay(3000)
                state.targetState = false
                // Matches the 500 ms exit duration, so onDismiss fires about when the slide out
                // has finished.
                delay(500)
                onDismiss?.invoke()
            }
        }
    }

    // BottomStart anchors the card to the lower edge, which the vertical slide offsets are
    // measured from.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomStart
    ) {
        AnimatedVisibilityLipsSnackBar(
            state,
            modifier,
            text,
            subText,
            icon,
            actionText,
            action
        )
    }

}

@Composable
private fun AnimatedVisibilityLipsSnackBar(
    state: MutableTransitionState<Boolean>,
    modifier: Modifier,
    text: String,
    subText: String?,
    icon: Int,
    actionText: String?,
    action: (() -> Unit)?,
) {
    // Written from the measure pass below; if the slide reads it before the first measure it is 0
    // and the card would not move.
    val contentHeight = remember { mutableIntStateOf(0) }


    // The offset lambda is read when the animation starts, so it picks up the measured height; for
    // a 72 px card the card begins 72 px below its resting spot, just out of view.
    val slideInVerticallyTransition = slideInVertically(
        animationSpec = keyframes {
            durationMillis = 500
        },
        initialOffsetY = { contentHeight.intValue }
    )

    AnimatedVisibility(
        visibleState = state,
        modifier = modifier,
        enter = slideInVerticallyTransition,
        exit = slideOutVertically(
            animationSpec = keyframes {
                durationMillis = 500
            },
            targetOffsetY = { contentHeight.intValue }
        )
    ) {
        SnackBarContent(icon, text, subText, actionText, action)
    }

    // Measures the content once more to know how far it has to slide
    LayoutForCalculateContentHeight(
        content = {
            SnackBarContent(
                icon,
                text,
                subText,
                actionText,
                action
            )
        },
        onHeightChanged = {
            contentHeight.intValue = it
        }
    )
}

@Composable
private fun LayoutForCalculateContentHeight(
    content: @Composable () -> Unit,
    onHeightChanged: (Int) -> Unit,
) {
    // Measures the children with the incoming constraints but places none, so this copy is never
    // drawn and only its height is used.
    Layout(
        content = content,
        modifier = Modifier.fillMaxWidth()
    ) { measurables, constraints ->
        val placeables = measurables.map {
            it.measure(constraints)
        }
        // The height is the sum of all children; with the single SnackBarContent passed in it is
        // that card's height.
        var contentHeight = 0
        placeables.forEach {
            contentHeight += it.height
        }
        // Called on every measure pass, so the slide distance follows text or width changes.
        onHeightChanged.invoke(contentHeight)
        // Reports the full width and measured height as this layout's size even though nothing is
        // placed.
        layout(constraints.maxWidth, contentHeight) {
        }
    }
}

@Preview
@Composable
private fun PreviewAnimatedSnackBarManger() {
    LipsTheme {
        Box(
            Modifier
                .fillMaxSize()
                .background(LipsTheme.colors.background.primary)
        ) {

            // The trailing lambda binds to onDismiss of the overload without an action, as the
            // other overload has no default for actionText and action.
            AnimatedFloatingSnackBar(
                text = "3 Month On Example Channel",
                subText = "Are you sure you want to return 3 months of Example Channel?",
                icon = R.drawable.ic_outline_download_24
            ) {

            }

        }
    }

}

@Preview
@Composable
private fun PreviewLipsSnackBar() {
    LipsTheme {
        SnackBarContent(
            icon = R.drawable.ic_outline_info_24,
            text = "3 Month On Example Channel",
            subText = "Are you sure you want to return 3 months of Example Channel?",
            actionText = "Ok",
            action = { }
        )
    }
}

/**
 * The 8 dp padding comes before border and background, so it forms a transparent margin around the
 * rounded card.
 */
@Composable
internal fun SnackBarContent(
    @DrawableRes icon: Int,
    text: String,
    subText: String?,
    actionText: String?,
    action: (() -> Unit)?,
    modifier: Modifier = Modifier,

) {
    Box(
        modifier
            .fillMaxWidth()
            .padding(8.dp)
            .border(
                1.dp,
                LipsTheme.colors.content.primary,
                RoundedCornerShape(4.dp)
            )
            .background(
                LipsTheme.colors.background.surface,
                RoundedCornerShape(4.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = LipsTheme.colors.content.primary,
            )
            // Weight 1f gives the text column all width left after the icon and spacing, which
            // pushes any action button to the end.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = text,
                    color = LipsTheme.colors.content.primary,
                    style = LipsTheme.typography.subtitle
                )

                // With no subText the column holds only the title line, so the card is shorter and
                // the slide distance shrinks with it.
                if (subText != null){
                    Text(
                        text = subText,
                        color = LipsTheme.colors.content.primary,
                        style = LipsTheme.typography.caption
                    )
                }
            }
            // Both values must be present; either one alone shows no button.
            if (actionText != null && action != null) {
                TextButton(onClick = action) {
                    Text(
                        text = actionText,
                        color = LipsTheme.colors.content.primary,
                        style = LipsTheme.typography.button
                    )
                }
            }
        }
    }
}
