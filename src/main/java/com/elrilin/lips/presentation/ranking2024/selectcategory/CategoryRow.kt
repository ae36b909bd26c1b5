/*
 * Draws one category as a row: an optional 32dp image loaded asynchronously with Coil, then a
 * column with an optional breadcrumb line above the category name. Both text lines are single-line
 * and ellipsized, and the row is at least 64dp tall whatever its content.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun CategoryRow(
    name: String,
    breadcrumbNames: List<String>?,
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts the 4dp gap only between children, so when the image is absent the column
    // starts flush at the leading edge.
    Row(
        modifier = modifier.defaultMinSize(
            minHeight = 64.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 画像URLがない場合は画像を表示しない
        if (imageUrl != null) {
            // The placeholder drawable shows while the URL loads; contentDescription is null, so
            // the image is treated as decorative.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                placeholder = painterResource(R.drawable.category_placeholder),
            )
        }

        // weight(1f) gives the column all width left after the image, so long names ellipsize
        // instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only null hides this line; an empty list still emits a Text whose text is "" from
            // joinToString.
            if (breadcrumbNames != null) {
                // For example, listOf("メイクアップ", "アイシャドウ") becomes "メイクアップ > アイシャドウ".
                Text(
                    text = breadcrumbNames.joinToString(" > "),
                    style = LipsTheme.typography.body6,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Text(
                text = name,
                style = LipsTheme.typography.headline6,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
