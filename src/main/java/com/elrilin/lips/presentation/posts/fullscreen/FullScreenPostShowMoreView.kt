/*
 * Shows a post caption either collapsed to two lines with an ellipsis or fully expanded, and sends
 * taps to URL, hashtag or post callbacks. It first lays out the hashtag-highlighted text with
 * MultiParagraph at the column's last reported width to learn whether the caption runs past two
 * lines. That flag chooses the string to display, turns on the column's own tap handler, and lets
 * taps on plain text open the post. The width is remembered state that is written only after
 * layout, so the line count is right only after one recomposition.
 */
package com.elrilin.lips.presentation.posts.fullscreen

import android.webkit.URLUtil
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.util.extention.highlightHashTags
import com.elrilin.lips.util.extention.replaceNewlines

@Composable
internal fun FullScreenPostShowMoreView(
    text: String,
    isExpanded: Boolean,
    onClickPost: () -> Unit,
    onClickTag: (String) -> Unit,
    onClickUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Until the column reports its width, this stays Int.MAX_VALUE, so the first measurement
    // counts only lines forced by explicit breaks; onGloballyPositioned then writes the real width
    // and triggers a recomposition.
    var maxWidth by remember { mutableStateOf(Int.MAX_VALUE) }
    val style = LipsTheme.typography.body5

    val highlightTagText = text.highlightHashTags()

    // Lay out the full text at the measured width to find out whether it exceeds two lines
    val adjustedText = MultiParagraph(
        intrinsics = MultiParagraphIntrinsics(
            annotatedString = highlightTagText.toAnnotatedString(),
            style = style,
            placeholders = emptyList(),
            density = LocalDensity.current,
            fontFamilyResolver = LocalFontFamilyResolver.current
        ),
        constraints = Constraints(maxWidth = maxWidth)
    )

    // For example, a caption that wraps to five lines at the measured width gives lineCount 5, so
    // it counts as long and collapses to two lines.
    val isLongText = (adjustedText.lineCount > 2)
    // Collapsed long text is built from the plain trimmed string, so it has no hashtag annotations
    // and every tap on it falls through to onClickPost.
    val showMoreText = if (isLongText && !isExpanded) {
        buildAnnotatedString {
            withStyle(SpanStyle(color = LipsTheme.colors.objectColors.white)) {
                append(text.trim().replaceNewlines(" "))
            }
        }
    } else {
        // Short or expanded text keeps the highlight annotations and is painted white from index 0
        // up to the raw text length.
        text.highlightHashTags().apply {
            addStyle(
                style = SpanStyle(
                    color = LipsTheme.colors.objectColors.white,
                ),
                start = 0,
                end = text.length
            )
        }.toAnnotatedString()
    }

    val maxLine = if (isExpanded) {
        Int.MAX_VALUE
    } else {
        2
    }

    // The column's tap handler is enabled only for long text and shows no indication;
    // verticalScroll lets an expanded caption scroll within its bounds.
    Column(
        modifier = modifier
            .onGloballyPositioned { maxWidth = it.size.width }
            .clickable(
                MutableInteractionSource(),
                null,
                isLongText,
                onClick = onClickPost
            )
            .padding(bottom = 8.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ClickableText(
            text = showMoreText,
            style = LipsTheme.typography.body5,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLine,
        ) {
            // The annotation at the tapped offset, if there is one, supplies the payload: a
            // network URL goes to onClickUrl, any other non-empty item goes to onClickTag, and an
            // empty item opens the post only for long captions.
            val range = showMoreText.getStringAnnotations(it, it).firstOrNull()
            val text = range?.item ?: ""
            if (URLUtil.isNetworkUrl(text)) {
                onClickUrl(text)
            } else {
                if (text.isNotEmpty()) {
                    onClickTag(text)
                } else if (isLongText) {
                    onClickPost()
                }
            }
        }
    }
}
