/*
 * Shows a rounded, tappable row that sends a post to its insight web page. The post's own insight
 * text picks the LARGE layout, with an arrow. Missing or empty text falls back to a default string
 * in the SMALL layout. An impression event is logged each time the lifecycle owner resumes. A tap
 * logs its own event and then opens WebViewActivity on the post's insight path.
 */
package com.elrilin.lips.presentation.posts.fullscreen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostInsightButtonData
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.resource.R

@Composable
fun FullScreenInsightLayout(
    post: Post,
    data: PostInsightButtonData?,
    modifier: Modifier = Modifier
) {
    // Only in a Compose preview, the analytics service is switched to preview mode, and this runs
    // again on every recomposition there.
    if (LocalInspectionMode.current) {
        LIPSAnalyticsService.enablePreviewMode() // PREVIEW 용
    }

    // Null data, null text and empty text are all treated alike; for example, empty text gives the
    // default string with SMALL, so no arrow is shown.
    val fullText = data?.text?.takeIf { it.isNotEmpty() }
    val (text, layoutType) =
        if (fullText != null) {
            fullText.toString() to LayoutType.LARGE
        } else {
            stringResource(R.string.post_insight_default_text) to LayoutType.SMALL
        }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets a new observer and the old one is removed.
    // An observer added while the owner is already resumed is also sent ON_RESUME, so the first
    // composition logs one impression.
    DisposableEffect(lifecycleOwner) {
        // 화면 재개 시 노출 로그 전송
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    LIPSAnalyticsService.sendEvent(LogEventType.POST_SHOW_POST_INSIGHT_IMP, post.id)
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops impressions for this post once the layout leaves
        // composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Read here because the click lambda runs outside composition, where LocalContext cannot be
    // read.
    val context: Context = LocalContext.current
    // Clip, border and the click ripple use the same rounded shape. Clickable comes before
    // padding, so the padded area is tappable too.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(layoutType.cornerRadius))
                .background(LipsTheme.colors.background.elevationLow)
                .border(
                    1.dp,
                    LipsTheme.colors.border.separation,
                    RoundedCornerShape(layoutType.cornerRadius)
                ).clickable {
                    // The tap is logged before the activity starts, so it is recorded even if
                    // starting the activity fails.
                    LIPSAnalyticsService.sendEvent(
                        LogEventType.POST_SHOW_POST_INSIGHT_TAP,
                        post.id
                    )
                    context.startActivity(
                        WebViewActivity.createIntent(
                            context,
                            LipsWebUri.createPostInsightPath(post.id)
                        )
                    )
                }.padding(
                    start = layoutType.startPadding,
                    end = layoutType.endPadding,
                    top = layoutType.verticalPadding,
                    bottom = layoutType.verticalPadding
                ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon with no content description; only its size depends on the layout type.
        Icon(
            painter = painterResource(R.drawable.ic_post_insight),
            contentDescription = null,
            modifier = Modifier.size(layoutType.iconSize),
            tint = LipsTheme.colors.objectColors.main
        )
        // With fill = false, long text shrinks and wraps within the space left, so the arrow stays
        // visible, while short text keeps its natural width.
        Text(
            text = text,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body6,
            modifier = Modifier.weight(1f, fill = false)
        )
        // Only LARGE shows the arrow, which sits after the text at a fixed 16dp.
        if (layoutType.showsArrow) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LipsTheme.colors.objectColors.main
            )
        }
    }
}

/**
 * The two sizes of the insight button: SMALL for the default text alone, LARGE for the post's own
 * insight text, with an arrow to the insight page.
 */
private enum class LayoutType(
    val cornerRadius: Dp,
    val startPadding: Dp,
    val endPadding: Dp,
    val verticalPadding: Dp,
    val iconSize: Dp,
    val showsArrow: Boolean,
) {
    SMALL(cornerRadius = 16.dp, startPadding = 8.dp, endPadding = 12.dp, verticalPadding = 4.dp, iconSize = 16.dp, showsArrow = false),
    LARGE(cornerRadius = 8.dp, startPadding = 12.dp, endPadding = 8.dp, verticalPadding = 8.dp, iconSize = 20.dp, showsArrow = true),
}
