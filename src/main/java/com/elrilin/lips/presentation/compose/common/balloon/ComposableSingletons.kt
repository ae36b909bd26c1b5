/*
 * Holds one composable lambda, run with a BoxScope receiver, that shows a fixed three-line welcome
 * message as a single Text with 16dp horizontal and 5dp vertical padding in the theme's balloon
 * text style.
 */
package com.elrilin.lips.presentation.compose.common.balloon

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.theme.LipsTheme

object ComposableSingletons {
    object BalloonKt {
        val balloonContent: @Composable (BoxScope.() -> Unit) =
            @Composable {
                // trimIndent strips the literal's shared indentation and its blank first and last
                // lines, so the message starts flush left.
                Text(
                    modifier =
                        Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 5.dp,
                        ),
                    text =
                        """
                            LIPSへようこそ！
                            LIPSを使うほど、お買い物につかえるLIPSポイントがたまります。
                            まずは10ptをプレゼント！
                            """.trimIndent(),
                    style = LipsTheme.typography.balloonText,
                )
            }
    }
}
