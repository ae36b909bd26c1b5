/*
 * Draws a full-width tappable row for choosing a ranking category. The row holds a fixed label,
 * the selected category's name in a rounded chip, and an action text with an arrow. Tapping
 * anywhere on the row calls onClick, and the caller decides what opening a picker means. The
 * private chip composable only draws the name it is given, and the preview passes a sample
 * category with id 0.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.header.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.resource.R

@Composable
fun CategorySelectItem(
    selectedCategory: Category,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the tap area and ripple cover the whole row, padding
    // included. heightIn keeps the row at least 48dp tall even when the text is short.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.primary)
            .clickable(onClick = onClick)
            .heightIn(min = 48.dp)
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.ranking_category_select_label),
            style = LipsTheme.typography.headline7,
        )
        // weight(1f) gives the chip all the width left over after the label and the action. A long
        // category name is then cut off with an ellipsis inside the chip, and the action stays
        // visible.
        Box(modifier = Modifier.weight(1f)) {
            SelectedCategoryText(selectedCategory.name)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This text is held to one line with Visible overflow, so it is never shortened with
            // an ellipsis. Only the chip gives up width.
            Text(
                text = stringResource(R.string.ranking_category_select_action),
                color = LipsTheme.colors.objectColors.secondary,
                style = LipsTheme.typography.body6,
                overflow = TextOverflow.Visible,
                maxLines = 1,
            )
            // The null contentDescription makes accessibility services skip the arrow. The action
            // text next to it already carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_category_select_arrow),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LipsTheme.colors.objectColors.secondary,
            )
        }
    }
}

@Composable
private fun SelectedCategoryText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // One shape is shared by clip and border, so the outline follows the same rounded corners as
    // the clipped background.
    val shape = RoundedCornerShape(24.dp)
    // padding is applied last, so the 16dp and 4dp insets sit inside the border and background.
    Text(
        text = text,
        modifier = modifier
            .clip(shape)
            .border(
                width = 1.dp,
                color = LipsTheme.colors.border.separation,
                shape = shape,
            )
            .background(LipsTheme.colors.background.primary)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        style = LipsTheme.typography.body6,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Preview
@Composable
private fun CategorySelectItemPreview() {
    CategorySelectItem(
        selectedCategory = Category(id = 0L, name = "すべて"),
        onClick = {},
    )
}
