/*
 * Provides tappable text that reports link targets, plus an extension that builds such links.
 * withUnderlineLink tags a whole string with a "URL" annotation holding the link.
 * LipsClickableText maps a tap offset to the first "URL" annotation covering it and hands that
 * annotation's item to onClick. The two functions agree only through the literal tag "URL".
 */
package com.elrilin.lips.presentation.compose.common.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.elrilin.lips.presentation.compose.theme.LipsTheme

@Composable
fun LipsClickableText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier = Modifier,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: (String) -> Unit,
) {
    // The remember is keyed on text and onClick, so the handler is rebuilt whenever either changes
    // instead of reading old text.
    val onTextClick: ((Int) -> Unit) = remember(text, onClick) {
        { offset: Int ->
            val annotation = text.getStringAnnotations(
                tag = "URL",
                start = offset,
                end = offset
            ).firstOrNull()
            // The annotation is null when no "URL" range covers the tapped character, so taps on
            // plain text are ignored. For example, in "Terms".withUnderlineLink("x") a tap at
            // offset 2 calls onClick("x").
            annotation?.let {
                onClick(it.item)
            }
        }
    }

    ClickableText(
        text = text,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        onClick = onTextClick
    )
}

/**
 * This is composable because it reads the link colour from LipsTheme.
 */
@Composable
fun String.withUnderlineLink(link: String): AnnotatedString {

    val annotatedString = buildAnnotatedString {
        pushStringAnnotation("URL", link)
        withStyle(
            style = SpanStyle(
                color = LipsTheme.colors.textColors.link,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(this@withUnderlineLink)
        }
        // pop ends the annotation, so it covers only this string.
        pop()
    }
    return annotatedString

}
