/*
 * Renders a tappable insight row for a post, made of an icon, a label and a chevron. While it
 * stays in composition, a lifecycle observer logs an impression each time the host reaches
 * ON_RESUME. A tap logs a tap event and opens WebViewActivity at the post's insight path. The
 * label highlights positiveText inside text, or falls back to a pink default string.
 */
package com.elrilin.lips.presentation.view.item.insight.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.elrilin.lips.core.ui.common.extension.colorize
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostInsightButtonData
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.resource.R

@Composable
fun InsightLayout(
    post: Post,
    data: PostInsightButtonData?,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val isInvisibleMode = LocalInspectionMode.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner, so a new owner makes onDispose remove the old observer before a new
    // one is added. Adding an observer to a lifecycle that is already resumed replays events up to
    // its current state, so the first composition on a resumed screen logs an impression at once.
    DisposableEffect(lifecycleOwner) {
        // No impression logging while rendered in the layout inspector / preview
        if (isInvisibleMode) return@DisposableEffect onDispose {}

        val observer = LifecycleEventObserver { source, event ->
            onLifecycleEvent(post, source, event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Clip comes before background and clickable, so both the fill and the ripple follow the
    // rounded corners. Padding comes after clickable, so the touch area includes the padding.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .defaultMinSize(minHeight = 40.dp)
            .background(LipsTheme.colors.background.elevationHigh)
            .clickable { openInsightWebView(post, context) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_insight),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LipsTheme.colors.objectColors.main
        )
        // weight(1f) gives the label all the width the two fixed-size icons leave, which keeps the
        // chevron at the trailing edge.
        Text(
            text = insightButtonText(data),
            modifier = Modifier.weight(1f),
            style = LipsTheme.typography.body5
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LipsTheme.colors.objectColors.main
        )
    }
}

/**
 * Only ON_RESUME counts, so every return to the screen, for example back from the insight web
 * view, logs another impression for the same post.
 */
private fun onLifecycleEvent(post: Post, lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_RESUME)
        LIPSAnalyticsService.logEvent(LogEventType.POST_SHOW_POST_INSIGHT_IMP, post.id)
}

/**
 * The tap event is logged before the activity starts, using the same post id that builds the
 * insight URI.
 */
private fun openInsightWebView(post: Post, context: Context) {
    LIPSAnalyticsService.logEvent(LogEventType.POST_SHOW_POST_INSIGHT_TAP, post.id)
    context.startActivity(WebViewActivity.createIntent(
        context = context,
        uri = LipsWebUri.createPostInsightPath(post.id)
    ))
}

/**
 * Picks the label. With data null, both strings become empty and the default resource is shown in
 * pink. With text "A +19 B" and positiveText "+19", colorize gets pink as primaryColor and the
 * attention background as secondaryColor.
 */
@Composable
private fun insightButtonText(data: PostInsightButtonData?): AnnotatedString {
    val text = data?.text.orEmpty()
    val positiveText = data?.positiveText.orEmpty()
    // The positiveText emptiness check matters because contains("") is true for any text, which
    // would otherwise select colorize with nothing to highlight.
    if (text.isNotEmpty() && positiveText.isNotEmpty() && text.contains(positiveText)) {
        return text.colorize(
            colorizeString = positiveText,
            primaryColor = LipsTheme.colors.expressive.pink,
            secondaryColor = LipsTheme.colors.background.attention
        )
    }
    return AnnotatedString(
        text = stringResource(R.string.post_insight_default_text),
        spanStyle = SpanStyle(color = LipsTheme.colors.expressive.pink)
    )
}

@Composable
@Preview(showBackground = true)
private fun InsightPreview() {
    InsightLayout(
        post = Post(),
        data = PostInsightButtonData(
            text = "保存数が、最近の投稿の平均を＋19上回っています",
            positiveText = "＋19"
        ),
        modifier = Modifier
    )
}

@Composable
@Preview(showBackground = true)
private fun EmptyInsightPreview() {
    // Empty strings fail the check in insightButtonText, so this preview shows the default pink
    // label.
    InsightLayout(
        post = Post(),
        data = PostInsightButtonData(text = "", positiveText = ""),
        modifier = Modifier
    )
}
