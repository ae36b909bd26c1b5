/*
 * Shows a styled arrow tooltip in two ways: a Compose wrapper that anchors a balloon to its
 * content and shows it when isVisible turns true, and a View helper that builds a balloon from an
 * XML layout, fills in a string resource and shows it below or above a target view. Both share
 * arrow size, corner radius and background color, pick the arrow side and the alignment from
 * arrowAtBottom, and report every close through onDismiss. The View helper also dims the screen
 * with an overlay and limits how often each message appears.
 */
package com.elrilin.lips.util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.showAlignBottom
import com.skydoves.balloon.showAlignTop
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayShape

@Composable
fun LipsTooltip(
    text: String,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    startMargin: Int = 0,
    endMargin: Int = 0,
    topMargin: Int = 0,
    arrowPosition: Float = 0.5f,
    arrowAtBottom: Boolean = true,
    content: @Composable () -> Unit,
) {
    val balloonBuilder = rememberBalloonBuilder {
        setArrowSize(10)
        setArrowPosition(arrowPosition)
        // The same flag also picks the show call inside the effect below, so the arrow side and
        // the alignment change together.
        setArrowOrientation(if (arrowAtBottom) ArrowOrientation.BOTTOM else ArrowOrientation.TOP)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setCornerRadius(4f)
        setMarginLeft(startMargin)
        setMarginRight(endMargin)
        setMarginTop(topMargin)
        setPaddingTop(0)
        setBackgroundColorResource(R.color.r)
        // Runs on every close of the balloon, so the caller can reset isVisible here.
        setOnBalloonDismissListener {
            onDismiss()
        }
    }
    val balloonWindow = remember { mutableStateOf<BalloonWindow?>(null) }
    Balloon(
        modifier,
        balloonBuilder,
        null,
        {},
        { balloonWindow.value = it },
        {
            Text(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                text = text, color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body5,
            )
        },
        { window ->
            LaunchedEffect(isVisible) {
                // The effect is keyed on isVisible and reruns only when the flag changes. If it
                // stays true after a close, nothing shows again, so it must go false and then
                // true. A false value shows nothing and does not close an open balloon.
                if (isVisible) {
                    if (arrowAtBottom) {
                        window.showAlignBottom(0, 0)
                    } else {
                        window.showAlignTop(0, 0)
                    }
                }
            }
            content()
        },
    )
}

/**
 * targetView 와 메시지를 갖고 툴팁뷰 초기화 및 표시
 * @param lifecycleOwner Balloon 의 수명주기를 결정하기 위해서
 */
fun showTooltip(
    context: Context, targetView: View,
    @StringRes messageRes: Int,
    overlayShape: BalloonOverlayShape,
    lifecycleOwner: LifecycleOwner,
    overlayPadding: Float = 0f,
    arrowAtBottom: Boolean = true,
    onDismiss: () -> Unit = {}
) {
    val tooltip = com.skydoves.balloon.Balloon.Builder(context)
        .setLayout(com.elrilin.lips.legacy.R.layout.f3)
        .setArrowSize(10)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowOrientation(if (arrowAtBottom) ArrowOrientation.BOTTOM else ArrowOrientation.TOP)
        .setCornerRadius(4f)
        .setPaddingLeft(4)
        .setPaddingTop(0)
        .setBackgroundColorResource(R.color.r)
        .setLifecycleOwner(lifecycleOwner)
        .setOnBalloonDismissListener {
            onDismiss()
        }
        .setIsVisibleOverlay(true)
        .setOverlayColorResource(R.color.j)
        .setOverlayShape(overlayShape)
        .setOverlayPadding(overlayPadding)
        .setPreferenceName("tooltip_${messageRes}")
        .build()
    // The layout must hold a TextView with this id, or the !! throws.
    val tvMessage = tooltip.getContentView().findViewById<TextView>(com.elrilin.lips.legacy.R.id.dc)!!
    tvMessage.text = context.getString(messageRes)
    // A tap on the balloon closes it, which also runs the dismiss listener and thus onDismiss.
    tooltip.setOnBalloonClickListener { tooltip.dismiss() }
    // shouldShowUp checks the show count stored under the preference name built from messageRes,
    // so a message stops appearing once the library's limit is reached, even across separate
    // calls.
    if (tooltip.shouldShowUp()) {
        if (arrowAtBottom) {
            targetView.showAlignBottom(tooltip)
        } else {
            targetView.showAlignTop(tooltip)
        }
    }
}
