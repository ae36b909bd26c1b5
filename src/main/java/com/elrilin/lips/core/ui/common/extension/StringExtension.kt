/*
 * Builds an AnnotatedString where the first occurrence of a substring gets a secondary colour,
 * nested inside a primary span covering the whole text.
 */
package com.elrilin.lips.core.ui.common.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * Only the first match is coloured. If colorizeString is absent, the whole string is shown in
 * primaryColor.
 */
fun String.colorize(colorizeString: String, primaryColor: Color, secondaryColor: Color) =
    indexOf(colorizeString).let { startIndex ->
        buildAnnotatedString {
            withStyle(style = SpanStyle(color = primaryColor)) {
                if (startIndex < 0) {
                    append(this@colorize)
                    return@withStyle
                }
                // Example: "Hello world" with "world" gives startIndex 6, so "Hello " stays
                // primary and "world" is secondary; an empty colorizeString matches at 0, leaving
                // everything primary.
                append(substring(0, startIndex))
                withStyle(style = SpanStyle(color = secondaryColor)) {
                    append(substring(startIndex, startIndex + colorizeString.length))
                }
                append(substring(startIndex + colorizeString.length, length))
            }
        }
    }
