/*
 * Renders a bottom sheet with a close button, titled from the pattern count, that holds a lazily
 * built list with one row per pattern. Tapping anywhere on a row hands that pattern to
 * onPatternSelected. The sheet keeps no selection of its own, so the check mark moves only when
 * the caller passes a new selectedPatternId. Each row is followed by a divider.
 */
package com.elrilin.lips.presentation.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.bottomsheet.CloseButtonBottomSheet
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.resource.R

/**
 * A product's patterns to pick one from: each row shows the pattern's image and name, and the row
 * of [selectedPatternId] carries a check mark. The close button calls [onDismiss].
 */
@Composable
fun PatternSelectionSheet(
    patterns: List<Pattern>,
    selectedPatternId: Int,
    onDismiss: () -> Unit,
    onPatternSelected: (Pattern) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The count is passed to the resource R.string.wa as a string argument; for example, three
    // patterns pass "3".
    CloseButtonBottomSheet(
        title = stringResource(R.string.wa, patterns.size.toString()),
        modifier = modifier,
        onIconClick = onDismiss,
    ) {
        LazyColumn {
            // Rows are keyed by pattern id, so Compose keeps each row's state and image request
            // with its pattern when the list reorders; ids must be unique, because LazyColumn
            // rejects duplicate keys.
            items(patterns, key = { it.id }) { pattern ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPatternSelected(pattern) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The surface-coloured background shows through while the image loads or if it
                    // fails, leaving a 40 dp rounded square in its place.
                    AsyncImage(
                        model = pattern.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(LipsTheme.colors.background.surface),
                    )
                    Spacer(Modifier.width(12.dp))
                    // The name takes all the width left after the image and spacer, which keeps
                    // the check mark at the row's end.
                    Text(
                        text = pattern.name,
                        style = LipsTheme.typography.body4,
                        color = LipsTheme.colors.objectColors.main,
                        modifier = Modifier.weight(1f),
                    )
                    // Only a row whose id equals selectedPatternId shows the check; if no pattern
                    // matches, no row is marked.
                    if (pattern.id == selectedPatternId) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null,
                            tint = LipsTheme.colors.objectColors.main,
                        )
                    }
                }
                LipsDivider()
            }
        }
    }
}
