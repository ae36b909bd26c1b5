/*
 * Builds one row of the rating form: the start slot holds a two-line label, and the end slot shows
 * the item's channel text on a single line. The whole row is wrapped in a click modifier that
 * reports the item. ProductChannelText is the label, and it joins a plain description with a
 * highlighted segment.
 */
package com.elrilin.lips.presentation.post.create.rate.compose.internal

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.extension.toDisplayText
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.resource.R

/**
 * The callback's parameter type allows null, but this row always passes the non-null item it was
 * given.
 */
@Composable
internal fun ProductChannelItem(
    item: ProductRatingItem,
    onChannelClick: (ProductRatingItem?) -> Unit
) {
    InputItemLayout(
        startContent = @Composable {
            ProductChannelText()
        },
        endContent = @Composable {
            // Items without a channel are shown in the placeholder color
            val color = when(item.channel) {
                null -> LipsTheme.colors.objectColors.tertiary
                else -> LipsTheme.colors.objectColors.main
            }
            // The text is end-aligned and limited to one line with an ellipsis, so a long display
            // text is cut off instead of wrapping.
            Text(
                text = item.toDisplayText(LocalContext.current),
                modifier = Modifier,
                style = LipsTheme.typography.body5,
                color = color,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        modifier = Modifier.clickable {
            // The click handler goes in through the modifier passed to InputItemLayout and hands
            // back the same item object the row was built from.
            onChannelClick(item)
        }
    )
}

@Composable
internal fun ProductChannelText() {
    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.product_channel_description))
            // The highlighted part follows the description directly with no separator, so any
            // spacing between them has to be inside the string resources.
            withStyle(style = SpanStyle(color = LipsTheme.colors.expressive.pink)) {
                append(stringResource(R.string.product_channel_highlight))
            }
        },
        maxLines = 2,
        style = LipsTheme.typography.body6,
    )
}
