/*
 * Renders one saved search as a titled block: a header row with the search label and an overflow
 * menu, then a horizontally scrolling strip of result thumbnails. The composable never changes the
 * saved search itself. Title taps, deletion and thumbnail taps are all passed to the caller
 * through the three callbacks. The only state it owns is whether the overflow menu is open.
 */
package com.elrilin.lips.presentation.search.saved

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.R
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.domain.usecase.search.SearchType

/**
 * The caller owns deletion and navigation; each callback receives the same savedSearch instance
 * this line was built from.
 */
@Composable
fun SavedSearchResultsLine(
    modifier: Modifier = Modifier,
    savedSearch: SavedSearch,
    onTitleClick: (SavedSearch) -> Unit,
    onSavedSearchDeleteClick: (SavedSearch) -> Unit,
    onSavedSearchResultClick: (SearchType, SavedSearch.Result) -> Unit,
) {
    // Read here because labelText needs a Context to build the title text.
    val context = LocalContext.current
    // Destructured into the current value and a setter; remember keeps the flag across
    // recompositions, and it starts closed.
    val (menuExpanded, setMenuExpanded) = remember {
        mutableStateOf(false)
    }
    // The 16dp bottom padding spaces consecutive lines when several are stacked.
    Column(
        modifier = modifier
            .background(LipsTheme.colors.background.primary)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all width left after the menu button, and because
            // clickable comes before padding, the padded area also responds to taps.
            Text(
                text = savedSearch.labelText(context),
                modifier = Modifier
                    .weight(1f)
                    .clickable { onTitleClick.invoke(savedSearch) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                style = LipsTheme.typography.headline7,
            )
            // The Box wraps both the button and the menu so the DropdownMenu is positioned
            // relative to the button.
            Box(
                modifier = Modifier.padding(4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                IconButton(
                    onClick = { setMenuExpanded.invoke(true) },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_menu),
                        contentDescription = null,
                        tint = LipsTheme.colors.black,
                    )
                }
                // An outside tap or back press only closes the menu, without deleting anything.
                DropdownMenu(
                    expanded = menuExpanded,
                    onDismissRequest = { setMenuExpanded.invoke(false) },
                ) {
                    // The delete callback runs first and the menu is then closed explicitly,
                    // because the expanded flag would otherwise stay true while this line is still
                    // shown.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(id = R.string.delete_search),
                            )
                        },
                        onClick = {
                            onSavedSearchDeleteClick.invoke(savedSearch)
                            setMenuExpanded.invoke(false)
                        },
                    )
                }
            }
        }
        // The 16dp content padding lines the first thumbnail up with the title's 16dp inset, while
        // still letting tiles scroll to the screen edge.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // Each result becomes a 68dp square tile with 2dp gaps between tiles; the surface
            // colour behind it shows until an image is drawn.
            items(
                items = savedSearch.results,
            ) { result ->
                AsyncImage(
                    model = result.thumbUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .background(LipsTheme.colors.background.surface)
                        .size(68.dp)
                        .clickable {
                            // The search type comes from the saved search rather than from the
                            // result, so every tile in one line reports the same type.
                            onSavedSearchResultClick.invoke(
                                savedSearch.sortAndCondition.searchType,
                                result,
                            )
                        },
                )
            }
        }
    }
}
