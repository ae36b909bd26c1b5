/*
 * Shows text cut to a set number of lines with a bold read-more label, and shows the full text
 * once expanded. ExpandableText measures the text off-screen against the given constraints. It
 * builds the text to show inside a remembered block keyed on every input, and keeps it with an
 * overflow flag in ExpandedTextState. The caller owns the expanded flag: expand taps go back out
 * through changeExpanded, and taps on annotated spans go to onClickTag instead.
 */
package com.elrilin.lips.presentation.compose.common.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.highlightUrls
import com.elrilin.lips.util.extention.replaceNewlines

@Composable
fun ExpandableText(
    text: String,
    expanded: Boolean,
    textStyle: TextStyle,
    maxLines: Int,
    constraints: Constraints,
    modifier: Modifier = Modifier,
    color: Color = LipsTheme.colors.objectColors.main,
    highlightTags: Boolean = false,
    changeExpanded: (Boolean) -> Unit,
    onClickTag: (String) -> Unit
) {
    val expandLabel = stringResource(id = R.string.read_more)
    // Measures without drawing, so the line count is known before choosing what to show.
    val textMeasure = rememberTextMeasurer()

    // Recomputed when the text, expanded flag or any layout or display input changes.
    val expandedTextState by
        remember(text, expanded, constraints, maxLines, textStyle, color, highlightTags, expandLabel) {
            val originalText = text.replaceNewlines(" ")
            val textLayoutResult =
                textMeasure.measure(
                    text = AnnotatedString(originalText),
                    style = textStyle,
                    constraints = constraints
                )
            // With maxLines 2 and a measured layout of 3 lines, the text overflows and the
            // collapsed branch cuts it.
            val isMoreTextVisible = textLayoutResult.lineCount > maxLines
            val index =
                if (isMoreTextVisible) {
                    // Offset just past the last visible line, since line maxLines - 1 is
                    // zero-based; the cut below is taken back from here.
                    textLayoutResult.getLineEnd(maxLines - 1)
                } else {
                    text.lastIndex
                }
            expandLabel.codePointCount(0, expandLabel.length)

            val showText =
                if (isMoreTextVisible) {
                    if (expanded) {
                        // Expanded text is built from the raw text rather than from the copy
                        // returned by replaceNewlines that was measured.
                        buildExpandableText(text, highlightTags, color).toAnnotatedString()
                    } else {
                        buildAnnotatedString {
                            // Reserves the label's length plus two more chars so the label fits on
                            // the last visible line. With index 80 and a 5-char label, the cut
                            // falls at 73. A cut below zero is clamped to zero, and the result may
                            // be empty.
                            val adjustedText =
                                originalText.subSequence(0, (index - (expandLabel.length + 2)).coerceAtLeast(0))
                            // Drop a trailing high surrogate so a surrogate pair is not split
                            val notTruncateText =
                                if (adjustedText.lastOrNull()?.isHighSurrogate() == true) {
                                    adjustedText.subSequence(0, adjustedText.lastIndex)
                                } else adjustedText
                            withStyle(SpanStyle(color = color)) { append(notTruncateText.toString()) }

                            // The label carries no annotation, so a tap on it falls through to the
                            // expand branch of onClick.
                            withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
                                append(expandLabel)
                            }
                        }
                    }
                } else {
                    // Text that fits is reported to the caller as expanded and shown in full; this
                    // call runs while the remembered value is being computed.
                    changeExpanded(true)
                    buildExpandableText(text, highlightTags, color).toAnnotatedString()
                }
            mutableStateOf(ExpandedTextState(showText, isMoreTextVisible))
        }
    val showText = expandedTextState.showText
    ClickableText(
        text = showText,
        modifier = modifier,
        style = textStyle,
        maxLines = if (expanded) Int.MAX_VALUE else maxLines,
        onClick = { offset ->
            val urlAnnotation = expandedTextState.showText.getStringAnnotations(offset, offset).firstOrNull()
            if (urlAnnotation != null && urlAnnotation.item.isNotEmpty()) {
                // The first annotation of any tag that covers the tapped offset wins; an empty
                // item counts as no annotation.
                onClickTag(urlAnnotation.item)
            } else if (expandedTextState.isExpandable && !expanded) {
                // Taps on expanded text, or on text that never overflowed, do nothing here.
                changeExpanded(true)
            }
        }
    )
}

/**
 * Both branches give a builder, and the colour span then covers the whole text from 0 to
 * text.length, in addition to whatever spans highlightUrls added.
 */
private fun buildExpandableText(text: String, highlightTags: Boolean, color: Color) = if (highlightTags) {
    text.highlightUrls()
} else {
    AnnotatedString.Builder(text)
}.apply { addStyle(SpanStyle(color = color), 0, text.length) }
