/*
 * Draws the bookmark-folder tab row and keeps it in step with a pager. FolderTabRow picks each
 * tab's badge count from postCount or productCount and hands the shared PagerState to the private
 * FolderTab. FolderTab treats the tab's enum ordinal as its page index: it is selected when the
 * pager's current page equals that ordinal, and tapping it animates the pager to that page.
 */
package com.elrilin.lips.presentation.bookmarkfolder.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.bookmarkfolder.FolderTab

import kotlinx.coroutines.launch

@Composable
private fun FolderTab(
    pagerState: PagerState,
    tab: FolderTab,
    count: Int,
) {
    // A scope is needed because animateScrollToPage suspends and onClick does not.
    val scope = rememberCoroutineScope()
    // A tab with ordinal 1 is selected only while currentPage is 1.
    val isSelected = pagerState.currentPage == tab.ordinal

    Tab(
        selected = isSelected,
        onClick = {
            scope.launch { pagerState.animateScrollToPage(tab.ordinal) }
        },
        text = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Uses the same test as isSelected, so the icon and count use the main color when
                // selected and the secondary color otherwise.
                val color = if (pagerState.currentPage == tab.ordinal) {
                    LipsTheme.colors.objectColors.main
                } else {
                    LipsTheme.colors.objectColors.secondary
                }
                Icon(
                    painter = painterResource(id = tab.id),
                    contentDescription = tab.name,
                    tint = color,
                )
                Text(
                    text = count.toString(),
                    color = color,
                    style = LipsTheme.typography.body6,
                )
            }
        },
    )
}

@Composable
fun FolderTabRow(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    postCount: Int,
    productCount: Int,
    tabs: List<FolderTab>,
) {
    // The indicator uses currentPage as a list index, so tabs must be ordered by ordinal to line
    // up with FolderTab's own selection test.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier
            .height(48.dp)
            .background(LipsTheme.colors.background.primary),
    ) {
        // The when has no else branch, so adding a FolderTab entry stops this from compiling until
        // a count is supplied.
        tabs.map { tab ->
            val count = when (tab) {
                FolderTab.POST -> postCount
                FolderTab.PRODUCT -> productCount
            }
            FolderTab(pagerState, tab, count)
        }
    }
}
