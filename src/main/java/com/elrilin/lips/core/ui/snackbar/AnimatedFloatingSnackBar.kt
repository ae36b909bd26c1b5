/*
 * Shows a floating snackbar at the bottom of a full-size box: it slides up from below, stays for
 * three seconds, slides back down, and then calls onDismiss. The two public overloads differ only
 * in whether an action button is supplied, and both forward to one private function that owns the
 * visibility transition and the timer. The slide distance comes from an invisible layout that
 * measures a second copy of the content and writes its height into state that the slide offsets
 * read. The shared content composable draws an icon, a title, an optional message and an optional
 * button.
 */
package com.elrilin.lips.core.ui.snackbar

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Passes a null label and callback, so the content never shows a button.
 */
@Composable
fun AnimatedFloatingSnackBar(
    modifier: Modifier = Modifier,
    text: String,
    message: String? = null,
    @DrawableRes style: Int,
    onDismiss: (() -> Unit)? = null
) {
    AnimatedFloatingSnackBarInternal(
        modifier, text, message, style,
        actionLabel = null, onAction = null, onDismiss = onDismiss
    )
}

/**
 * Both the label and the callback are non-null here, so the content always shows the button.
 */
@Composable
fun AnimatedFloatingSnackBar(
    modifier: Modifier = Modifier,
    text: String,
    message: String? = null,
    @DrawableRes style: Int,
    actionText: String,
    action: () -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    AnimatedFloatingSnackBarInternal(
        modifier, text, message, style,
        actionText, action, onDismiss
    )
}

@Composable
private fun AnimatedFloatingSnackBarInternal(
    modifier: Modifier,
    title: String,
    message: String?,
    style: Int,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    onDismiss: (() -> Unit)?
) {

    // A new state is built whenever the title, message or style changes. It starts hidden with
    // visible as its target, so the enter slide plays again. Changing only the action label or
    // callback keeps the current state and its running timer.
    val transitionState = remember(title, message, style) {
        MutableTransitionState(false).apply {
            targetState = true
        }
    }

    // Restarts for each new transition state, cancelling the previous timer. The body acts only
    // once the enter slide has settled on visible and idle.
    LaunchedEffect(transitionState) {
        snapshotFlow { transitionState.currentState && transitionState.isIdle }.first { it }
        delay(3000) // 3초 후에 숨김
        // Setting the target to hidden starts the exit slide.
        transitionState.targetState = false
        // This wait equals the 500 ms exit duration, so onDismiss runs after the slide has
        // finished.
        delay(500)
        onDismiss?.invoke()
    }

    // The caller's modifier goes to the animated snackbar, not to this Box. The Box fills the
    // available space and pins the snackbar to the bottom-start corner.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.BottomStart
    ) {
        AnimatedVisibilityLipsSnackBar(transitionState, modifier, title, message, style, actionLabel, onAction)
    }
}

@Composable
private fun AnimatedVisibilityLipsSnackBar(
    state: MutableTransitionState<Boolean>,
    modifier: Modifier,
    title: String,
    message: String?,
    style: Int,
    actionLabel: String?,
    onAction: (() -> Unit)?
) {
    // Kept in state so the offset lambdas below read the latest reported height. It stays 0 until
    // the measuring layout has reported.
    var contentHeight by remember { mutableIntStateOf(0) }
    // On enter, the snackbar starts one content height below its resting spot and slides up into
    // place. On exit, it moves down by the same distance. Each slide takes 500 ms.
    AnimatedVisibility(
        visibleState = state,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = keyframes { durationMillis = 500 },
            initialOffsetY = { contentHeight }
        ),
        exit = slideOutVertically(
            animationSpec = keyframes { durationMillis = 500 },
            targetOffsetY = { contentHeight }
        )
    ) {
        SnackBarContent(style, title, message, actionLabel, onAction)
    }

    // A second copy of the content is composed as a sibling in the same Box. It places nothing, so
    // nothing from it is drawn; it exists only to supply the height before the animated copy is
    // visible.
    LayoutForCalculateContentHeight(
        content = { SnackBarContent(style, title, message, actionLabel, onAction) },
        onHeight = { contentHeight = it }
    )
}

@Composable
private fun LayoutForCalculateContentHeight(content: @Composable () -> Unit, onHeight: (Int) -> Unit) {
    val measurePolicy = remember(onHeight) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // 측정
                val placeables = measurables.map { it.measure(constraints) }
                // Every child is measured with the parent's constraints and their heights are
                // summed. With the single content child, a child 72 px tall reports 72.
                val contentHeight = placeables.sumOf { it.height }
                // Called during measurement, so the state write happens inside the layout pass.
                onHeight(contentHeight)
                return layout(constraints.maxWidth, contentHeight) {
                    // Nothing is placed; this layout only reports the content height.
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = Modifier.fillMaxWidth(),
        measurePolicy = measurePolicy
    )
}

@Composable
internal fun SnackBarContent(
    @DrawableRes style: Int, // 아이콘 Drawable ID (Vector Drawable)
    title: String, // 제목 필수
    message: String?, // 본문 (선택)
    actionLabel: String?, // 버튼 라벨 (선택)
    onAction: (() -> Unit)?, // 버튼 콜백 (선택)
    modifier: Modifier = Modifier
) {
    // The 8 dp padding comes before the border, so the border and the surface fill are inset from
    // the full width. Both use the same 4 dp rounded shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .border(1.dp, LipsTheme.colors.objectColors.main, RoundedCornerShape(4.dp))
            .background(LipsTheme.colors.background.surface, RoundedCornerShape(4.dp))
            ,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            // The style id is drawn as an icon tinted with the main object color.
            Icon(
                painter = painterResource(id = style),
                contentDescription = null,
                tint = LipsTheme.colors.objectColors.main,
            )
            // The weight makes the text column take all width left over after the icon, which
            // pushes any button to the end of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                ,
            ) {
                Text(
                    text = title,
                    color = LipsTheme.colors.objectColors.main,
                    style = LipsTheme.typography.headline7
                )
                // The message line is emitted only when a message is given.
                message?.let {
                    Text(
                        text = it,
                        color = LipsTheme.colors.objectColors.main,
                        style = LipsTheme.typography.body5
                    )
                }
            }
            // The button needs both a label and a callback; if either is null, the row ends after
            // the text column.
            if (actionLabel != null && onAction != null) {
                TextButton(
                    onClick = onAction,
                ) {
                    Text(
                        text = actionLabel,
                        color = LipsTheme.colors.objectColors.main,
                        style = LipsTheme.typography.headline7
                    )
                }
            }
        }
    }
}
