/*
 * Holds fixed composable lambdas that assemble a SingleSelectWithHeaderBottomSheetScreen from
 * sample text: a three-entry list, a header label and a one-line footer label. screenPreview wraps
 * screenContent in a Material3 Surface, and screenContent passes each list entry through
 * itemContent and wires both click callbacks to the empty functions at the end. Because the
 * lambdas are object-level values, each one is created once and shared by every caller.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.elrilin.lips.resource.R

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$SingleSelectWithHeaderBottomSheetScreenKt` {
  /**
   * The Boolean argument is ignored, so selected and unselected rows render as the same plain
   * Text.
   */
  val itemContent: @Composable (String, Boolean) -> Unit = { item, _ ->
    Text(
      text = item,
    )
  }

  /**
   * The header label is cut off with an ellipsis after two lines.
   */
  val titleContent: @Composable () -> Unit = {
    Text(
      text = "期間指定",
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
    )
  }

  /**
   * The footer label is limited to one line, with an ellipsis on overflow.
   */
  val bodyContent: @Composable () -> Unit = {
    Text(
      text = "コンテンツ",
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )
  }

  /**
   * Both callbacks do nothing, so tapping an item or close here changes no state.
   */
  val screenContent: @Composable () -> Unit = {
    SingleSelectWithHeaderBottomSheetScreen(
      title = "期間指定",
      list = listOf("週間", "月間", "3ヶ月"),
      state = rememberLazyListState(),
      rowItem = { itemContent(it, false) },
      header = titleContent,
      footer = bodyContent,
      headerIconRes = R.drawable.ic_cross,
      onHeaderIconClick = ::onPreviewClose,
      onItemClick = { onPreviewApply() },
    )
  }

  /**
   * The Surface supplies the Material3 background and content colour behind the sheet.
   */
  val screenPreview: @Composable () -> Unit = {
    Surface(content = screenContent)
  }

  /**
   * This is called from the item-click lambda, which passes nothing on to it.
   */
  fun onPreviewApply() {
  }

  fun onPreviewClose() {
  }
}
