/*
 * Shows a closable dialog about how a product returns points on purchase and on post.
 * PointDetailDialog passes its dismiss callback to CloseButtonDialog and fills the dialog with
 * Content. Content stacks a title, the return-percent rows built from the PointDetail's two
 * nullable percent strings, and a box of remarks taken from string resources. The last remark has
 * a tappable middle part tagged with a link annotation. Tapping that part opens the FAQ page about
 * points or coupons, built by LipsShoppingWebUri, in WebViewActivity.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import android.net.Uri

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.dialog.CloseButtonDialog
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.uri.LipsShoppingWebUri
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.resource.R

@Composable
fun PointDetailDialog(
    pointDetail: Product.Commerce.PointDetail,
    onDismissRequest: () -> Unit,
) {
    CloseButtonDialog(
        onDismissRequest = onDismissRequest
    ) {
        Content(pointDetail)
    }
}

@Composable
private fun Content(
    pointDetail: Product.Commerce.PointDetail,
) {
    // The vertical scroll keeps long remark text reachable when the content is taller than the
    // dialog allows.
    Column(
        modifier = Modifier
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(R.string.point_detail_title),
            style = LipsTheme.typography.headline5,
        )
        Spacer(modifier = Modifier.size(8.dp))
        ReturnPercentList(pointDetail)
        Spacer(modifier = Modifier.size(8.dp))
        RemarkList()
    }
}

@Composable
private fun ReturnPercentList(
    pointDetail: Product.Commerce.PointDetail,
) {
    // Each percent row appears only when its value is non-null; when both are null, this section
    // draws nothing and only the two spacers remain.
    when (val percent = pointDetail.byPurchaseReturnPercent) {
        null -> Unit
        else -> ReturnPercentRowItem(
            R.string.point_detail_return_percent_by_purchase,
            percent
        )
    }
    when {
        // The divider separates the two rows, so it is drawn only when both percents are present;
        // for example, purchase "5%" with post null shows one row and no divider.
        pointDetail.byPurchaseReturnPercent == null -> Unit
        pointDetail.byPostReturnPercent == null -> Unit
        else -> LipsDivider()
    }
    when (val percent = pointDetail.byPostReturnPercent) {
        null -> Unit
        else -> ReturnPercentRowItem(
            R.string.point_detail_return_percent_by_post,
            percent
        )
    }
}

@Composable
private fun ReturnPercentRowItem(
    @StringRes idResource: Int,
    percent: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill=false lets the label use at most the space left after the single-line
        // percent. A long label then wraps instead of pushing the percent off the row, and
        // SpaceBetween keeps the percent at the right edge.
        Text(
            modifier = Modifier.weight(
                weight = 1f,
                fill = false
            ),
            text = stringResource(idResource),
            style = LipsTheme.typography.body6,
        )
        // The percent string is shown exactly as given, with no formatting added here.
        Text(
            text = percent,
            color = LipsTheme.colors.expressive.pink,
            style = LipsTheme.typography.body5,
            maxLines = 1,
        )
    }
}

@Composable
private fun RemarkList() {
    Column(
        modifier = Modifier
            .background(
                color = LipsTheme.colors.background.surface,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val textStyle = LipsTheme.typography.body5
        val secondaryTextColor = LipsTheme.colors.objectColors.secondary
        // The two plain remark lines are read from resources and shown in this order in the
        // secondary colour.
        listOf(R.string.point_detail_remark_first, R.string.point_detail_remark_second).map { stringResource(it) }.forEach {
            Text(
                text = it,
                color = secondaryTextColor,
                style = textStyle,
            )
        }
        // The closing remark is one annotated string: the prefix and suffix use the secondary
        // colour, and the pink link text sits between them.
        val message = AnnotatedString.Builder()
        message.withStyle(style = SpanStyle(color = secondaryTextColor)) {
            append(stringResource(R.string.point_detail_remark_link_prefix))
        }
        val link = LipsShoppingWebUri(LipsShoppingWebUri.Path.Faq.AboutPointOrCoupon).uri.toString()
        // The "link" annotation covers only the text appended before pop(), so only taps on the
        // pink link text resolve to the URL. The push must come before that append and the pop
        // after it.
        message.pushStringAnnotation(tag = "link", annotation = link)
        message.withStyle(style = SpanStyle(color = LipsTheme.colors.expressive.pink)) {
            append(stringResource(R.string.point_detail_remark_link))
        }
        message.pop()
        message.withStyle(style = SpanStyle(color = secondaryTextColor)) {
            append(stringResource(R.string.point_detail_remark_link_suffix))
        }
        val formattedMessage = message.toAnnotatedString()
        val context = LocalContext.current
        // Keyed on the message and the context, so the click handler is rebuilt only when either
        // of them changes.
        val onLinkClick = remember(formattedMessage, context) {
            fun(offset: Int) {
                // Looks up a "link" annotation that covers the tapped character offset; taps on
                // the prefix or suffix find none and do nothing.
                val tag = formattedMessage.getStringAnnotations("link", offset, offset).firstOrNull()
                if (tag != null) {
                    // The annotation's stored URI string is parsed back into a LipsWebUri and
                    // opened in the in-app web view.
                    WebViewActivity.start(
                        context = context,
                        uri = LipsWebUri(Uri.parse(tag.item)),
                    )
                }
            }
        }
        ClickableText(
            text = formattedMessage,
            style = textStyle,
            onClick = onLinkClick,
        )
    }
}
