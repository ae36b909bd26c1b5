/*
 * Holds a fixed sample body for a balloon: a three-line welcome message drawn in the theme's bold
 * body6 style.
 */
package com.elrilin.lips.core.ui.common.balloon

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme

@Suppress("ClassName")
internal object ComposableSingletonsBalloonKt {

  /**
   * trimIndent drops the blank first and last lines and the shared indent, which leaves three
   * lines. The 16.dp horizontal and 5.dp vertical padding sets the gap between the text and the
   * balloon's edge.
   */
  val balloonContent: @Composable (BoxScope.() -> Unit) = {
    Text(
      text = """
            LIPSへようこそ！
            LIPSを使うほど、お買い物につかえるLIPSポイントがたまります。
            まずは10ptをプレゼント！
                """.trimIndent(),
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 5.dp),
      style = LipsTheme.typography.body6Bold,
    )
  }
}
