/*
 * Renders a generic bottom-sheet body for picking one item from a list. It has a titled header
 * with an optional action icon, then a divider, then one of three bodies: a progress indicator,
 * caller-supplied empty content, or a scrollable list. An optional footer sits below the body. The
 * public composable chooses the body and builds each row from the caller's rowItem lambda. The
 * private Header draws the title bar, and the preview shows two integer rows.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.compose.theme.LipsTheme

/**
 * Selection is reported only through onItemClick. When it is null the rows render but do not react
 * to taps.
 */
@Composable
fun <T> SingleSelectWithHeaderBottomSheetScreen(
  title: String,
  list: List<T>,
  state: LazyListState = rememberLazyListState(),
  rowItem: @Composable RowScope.(T) -> Unit,
  itemHeight: Dp = 55.dp,
  modifier: Modifier = Modifier,
  listModifier: Modifier? = null,
  emptyContent: (@Composable () -> Unit)? = null,
  isLoading: Boolean = false,
  reverseLayout: Boolean = false,
  header: (@Composable () -> Unit)? = null,
  footer: (@Composable () -> Unit)? = null,
  headerIconRes: Int? = null,
  onHeaderIconClick: (() -> Unit)? = null,
  onItemClick: ((T) -> Unit)?,
) {
  Surface(
    modifier = modifier
      .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
      .background(LipsTheme.colors.background.primary)
      .fillMaxWidth()
      .navigationBarsPadding(),
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {

      Header(
        title = title,
        iconRes = headerIconRes,
        onIconClick = onHeaderIconClick,
      )

      BaseDivider()

      // The branches are checked in order, so isLoading wins even when the list is empty. An empty
      // list with no emptyContent falls through to the LazyColumn, which then shows only the
      // header item, if one is given.
      when {
        isLoading -> LipsProgress(modifier = Modifier)
        list.isEmpty() && emptyContent != null -> Row(
          modifier = Modifier.weight(1f),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          emptyContent()
        }

        else -> {
          // Connects the list's nested scrolling to the View nested-scroll system, so scrolling
          // can be shared with a View-based parent.
          val nestedScrollInterop = rememberNestedScrollInteropConnection()
          // A supplied listModifier only gets nestedScroll appended and no weight, so the caller
          // then decides the list's height. Otherwise weight(1f) fills the remaining space.
          LazyColumn(
            modifier = listModifier?.nestedScroll(nestedScrollInterop)
              ?: Modifier
                .nestedScroll(nestedScrollInterop)
                .weight(1f),
            state = state,
            reverseLayout = reverseLayout,
          ) {
            // The header is the first list item, so it scrolls away with the rows. With
            // reverseLayout it is placed at the bottom end.
            header?.let {
              item { it() }
            }
            // map is used only to emit one item per element. Items get no keys, so they are
            // identified by position.
            list.map {
              item {
                Column(
                  modifier = Modifier
                    .clickable(
                      enabled = onItemClick != null,
                      onClick = { onItemClick?.invoke(it) },
                    )
                    .background(LipsTheme.colors.background.secondary),
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.Start,
                ) {
                  Row(
                    modifier = Modifier
                      .defaultMinSize(minHeight = itemHeight)
                      .wrapContentHeight(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                  ) {
                    rowItem(it)
                  }

                  // Each row carries its own trailing divider, so the last row also ends with one.
                  BaseDivider()
                }
              }
            }
          }
        }
      }

      // The footer is outside the LazyColumn, so it never scrolls.
      footer?.invoke()
    }
  }
}

@Composable
private fun Header(
  title: String,
  iconRes: Int? = null,
  onIconClick: (() -> Unit)? = null,
) {
  // Box guarantees a 58dp minimum header height while letting a two-line title grow it.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .defaultMinSize(minHeight = 58.dp),
    contentAlignment = Alignment.TopStart,
  ) {
    // The title is centered across the full width, independent of whether the icon is present.
    Text(
      modifier = Modifier
        .align(Alignment.Center)
        .padding(horizontal = 8.dp),
      text = title,
      textAlign = TextAlign.Center,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      style = LipsTheme.typography.title,
    )

    // The icon appears only when both the resource and the click handler are set; either one alone
    // shows nothing.
    if (iconRes != null && onIconClick != null) {
      IconButton(
        modifier = Modifier
          .align(Alignment.CenterEnd)
          .padding(end = 8.dp),
        onClick = onIconClick,
      ) {
        Icon(painter = painterResource(id = iconRes), contentDescription = null)
      }
    }
  }
}

@Preview
@Composable
private fun PreviewSingleSelectWithHeaderBottomSheetScreen() {
  Theme {
    // Renders two rows reading "1 1" and "2 2". They are not clickable because onItemClick is
    // null.
    SingleSelectWithHeaderBottomSheetScreen(
      title = "Expand your Usage",
      list = listOf(1, 2),
      rowItem = { Text(text = "$it $it") },
      onItemClick = null,
    )
  }
}
