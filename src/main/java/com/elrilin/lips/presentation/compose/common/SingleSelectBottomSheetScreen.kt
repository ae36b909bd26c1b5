/*
 * Renders a single-choice list as a lazily laid-out sheet: one header item holding the centered
 * title and a divider, then one item per label in textList. Each row compares its index with
 * selectedIndex to decide both whether it shows the check icon and whether a tap is forwarded. The
 * composable keeps no state of its own, so the caller must pass a new selectedIndex after onClick
 * for the check mark to move.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R

/**
 * Preview with three labels and the first selected, wrapped in Theme so the LipsTheme colors and
 * typography used below resolve.
 */
@Preview
@Composable
private fun PreviewSingleSelectBottomSheetScreen() {
    Theme {
        SingleSelectBottomSheetScreen(
            title = "test",
            textList = arrayOf("1st", "2nd", "3rd"),
            selectedIndex = 0,
            onClick = {},
        )
    }
}

/**
 * BottomSheet ベースの単一選択リスト Composable.
 *
 * 選択中項目にはチェックアイコンが表示される.
 *
 * @param title ボトムシートのヘッダータイトル.
 * @param textList 表示する選択肢のラベル配列.
 * @param selectedIndex 現在選択中のインデックス.
 * @param onClick 項目タップ時のコールバック(選択済みを再タップした場合はトリガーしない).
 */
@Composable
fun SingleSelectBottomSheetScreen(
    title: String,
    textList: Array<String>,
    selectedIndex: Int,
    onClick: (Int) -> Unit,
) {
    // Only the top corners are rounded, so the sheet's bottom edge stays square.
    LazyColumn(
        modifier = Modifier
            .background(LipsTheme.colors.surface, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .fillMaxWidth(),
    ) {
        // The header and its divider share one lazy item, so they scroll together as one unit.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box aligns content to TopStart, but this align modifier overrides that and
                // centers the title in the 58 dp header.
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = LipsTheme.typography.title,
                )
            }

            BaseDivider()
        }

        // Each label registers one lazy item, so three labels give four items including the
        // header.
        textList.mapIndexed { index, text ->
            item {
                // An index outside 0 until textList.size marks no row as selected, so every row is
                // then tappable.
                val isSelected = index == selectedIndex
                Column(
                    modifier = Modifier
                        .clickable {
                            // With selectedIndex 0, a tap on row 2 calls onClick(2) while a tap on
                            // row 0 is ignored.
                            if (!isSelected) {
                                onClick(index)
                            }
                        }
                        .height(55.dp)
                        .background(LipsTheme.colors.surfaceVariant),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Weight 1f gives this Row the height left after the divider, and its content
                    // is centered within it.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The label takes the remaining width, pushing the check icon to the row's
                        // end.
                        Text(text = text, modifier = Modifier.weight(1f), style = LipsTheme.typography.body)
                        if (isSelected) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_check),
                                contentDescription = "$text が選択されています",
                                modifier = Modifier,
                                tint = LipsTheme.colors.primary,
                            )
                        }
                    }
                    BaseDivider()
                }
            }
        }
    }
}
