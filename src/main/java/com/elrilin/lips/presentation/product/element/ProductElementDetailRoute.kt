/*
 * Shows one product's ingredient lists in a sheet. A horizontal row of filter chips holds one chip
 * per entry of the tag map, and the list of the chosen chip appears below it. The chosen tag
 * survives recreation through rememberSaveable. The list's scroll position tells the host sheet
 * whether it may be hidden, and picking another chip scrolls the list back to its start.
 */
package com.elrilin.lips.presentation.product.element

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.LipsTopAppBarFull
import com.elrilin.lips.domain.model.product.element.BaseElementList
import com.elrilin.lips.domain.model.product.element.ElementListTag
import com.elrilin.lips.resource.R
import androidx.compose.ui.res.stringResource

/**
 * The ingredient sheet of a product: one chip per list, the chosen list below. The sheet can be
 * swiped away only while the list is scrolled to its top.
 */
@Composable
internal fun ProductElementDetailRoute(
    productId: Long,
    productElementListTagMap: Map<ElementListTag, BaseElementList>,
    onDismiss: () -> Unit,
    setHideable: (Boolean) -> Unit,
    defaultTag: ElementListTag,
) {
    var selectedTag by rememberSaveable { mutableStateOf(defaultTag) }
    val listState = rememberLazyListState()
    // The list counts as at the top only at the first item with zero offset, so even a small
    // scroll inside the first item counts as not at the top.
    val atTop = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
    // Keyed on atTop, so the host hears only when the value flips, not on every scroll frame.
    LaunchedEffect(atTop) { setHideable(atTop) }
    // Switching chips resets the scroll, which also turns atTop back to true, so the sheet becomes
    // hideable again.
    LaunchedEffect(selectedTag) { listState.scrollToItem(0) }

    Column(modifier = Modifier.fillMaxWidth()) {
        LipsTopAppBarFull(
            title = stringResource(R.string.product_elements_title),
            menuText = "",
            onNavigationClick = onDismiss,
            onMenuClick = {},
            hasMenuIcon = false,
        )
        LazyRow(modifier = Modifier.padding(horizontal = 8.dp)) {
            items(productElementListTagMap.toList()) { (tag, list) ->
                FilterChip(
                    selected = tag == selectedTag,
                    onClick = { selectedTag = tag },
                    label = { Text(elementListTitle(tag, list)) },
                    modifier = Modifier.padding(horizontal = 4.dp),
                )
            }
        }
        // When the chosen tag has no list in the map, the All list is shown instead; when neither
        // exists, nothing is drawn under the chips.
        val selected = productElementListTagMap[selectedTag] ?: productElementListTagMap[ElementListTag.All]
        LazyColumn(state = listState) {
            // The whole chosen list is a single item keyed by the product id, so scrolling moves
            // it as one block.
            item(key = productId) {
                if (selected != null) {
                    ElementListSection(title = elementListTitle(selectedTag, selected), elements = selected.elementList)
                }
            }
        }
    }
}
