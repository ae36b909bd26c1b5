/*
 * Renders one saved search as a full-width row: its label, cut to one line, shares the width with
 * a 24dp delete icon at the end. Tapping the row passes the given SavedSearch to onClick, and
 * tapping the icon passes the same object to onSavedSearchDeleteClick. The icon has its own
 * clickable, so a tap on it goes to the delete callback rather than to the row's.
 */
package com.elrilin.lips.presentation.search.saved

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.resource.R

@Composable
fun SavedSearchSingleLine(
    modifier: Modifier = Modifier,
    savedSearch: SavedSearch,
    onClick: (SavedSearch) -> Unit,
    onSavedSearchDeleteClick: (SavedSearch) -> Unit,
) {
    // labelText needs a Context to build the label, so the current one is read here during
    // composition.
    val context = LocalContext.current
    // clickable comes before padding in the chain, so the tappable area and ripple cover the 16dp
    // and 8dp padding as well, not just the content.
    Row(
        modifier =
            modifier
                .background(LipsTheme.colors.background.primary)
                .fillMaxWidth()
                .clickable { onClick(savedSearch) }
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text only the width left after the 24dp icon, so a long label ends
        // in an ellipsis instead of pushing the icon out of the row.
        Text(
            text = savedSearch.labelText(context),
            modifier = Modifier.weight(1f),
            color = LipsTheme.colors.objectColors.main,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LipsTheme.typography.body5,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = stringResource(id = R.string.delete),
            modifier =
                Modifier
                    .size(24.dp)
                    .clickable {
                        // The whole SavedSearch is handed back, so the caller has its id for
                        // deletion without a lookup.
                        onSavedSearchDeleteClick(savedSearch)
                    },
            tint = LipsTheme.colors.objectColors.secondary,
        )
    }
}
