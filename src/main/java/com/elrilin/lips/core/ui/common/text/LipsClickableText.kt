/*
 * Builds link text and renders it clickable: withUnderlineLink tags the string with a "URL"
 * annotation styled blue and underlined, and LipsClickableText looks up that tag at the tapped
 * character offset and passes its value to onClick. Both must use the same tag string, or taps
 * find nothing.
 */
package com.elrilin.lips.core.ui.common.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * When enabled is false, taps are received but ignored; taps outside any annotated range also do
 * nothing.
 */
@Composable
fun LipsClickableText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: (String) -> Unit
) {
    ClickableText(
        modifier = modifier,
        text = text,
        style = style,
        softWrap = true,
        overflow = overflow,
        // Passes the "URL" annotation at the clicked offset, if any
        onClick = { if (enabled) text.getStringAnnotations("URL", it, it).firstOrNull()?.let { onClick(it.item) } }
    )
}

/**
 * The whole receiver becomes one link: for "Terms".withUnderlineLink(url), offsets 0 through 4 all
 * yield url.
 */
@Composable
fun String.withUnderlineLink(link: String): AnnotatedString {
    return buildAnnotatedString {
        pushStringAnnotation(tag = "URL", annotation = link)
        withStyle(
            SpanStyle(
                color = LipsTheme.colors.expressive.blue,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(this@withUnderlineLink)
        }
        // Ends the annotation range pushed above; each push needs a matching pop.
        pop()
    }
}
