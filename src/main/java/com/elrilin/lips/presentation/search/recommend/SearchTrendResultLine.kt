/*
 * Renders one trending tag as a section: a clickable header with the tag's name, its supplementary
 * text and a right arrow, then a horizontally scrolling row of square post thumbnails. Taps are
 * not handled here but are passed upward: the header reports the whole TrendTag, and each
 * thumbnail reports its own TrendTag.Result.
 */
package com.elrilin.lips.presentation.search.recommend

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.TrendTag
import com.elrilin.lips.resource.R

/**
 * The caller's modifier is applied only to the outer column, so any size or padding the caller
 * sets wraps both the header and the thumbnail row.
 */
@Composable
fun SearchTrendResultLine(
    modifier: Modifier = Modifier,
    trendTag: TrendTag,
    onClickTrendTitle: (TrendTag) -> Unit,
    onClickPostThumb: (TrendTag.Result) -> Unit,
) {
    Column(
        modifier = modifier
            .background(LipsTheme.colors.background.elevationHigh)
            .fillMaxWidth(),
    ) {
        // Clickable comes after padding, so the touch area covers only the text and arrow, not the
        // 16dp side margins or the 8dp bottom gap.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                .clickable {
                    onClickTrendTitle(trendTag)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all the width left after the 24dp arrow, which
            // pushes the arrow to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = trendTag.name,
                    style = LipsTheme.typography.headline6
                )
                // A null supplementText becomes an empty string, so this second text line is still
                // laid out rather than left out.
                Text(
                    text = trendTag.supplementText.orEmpty(),
                    color = LipsTheme.colors.objectColors.secondary,
                    style = LipsTheme.typography.body6
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = LipsTheme.colors.objectColors.main
            )
        }
        // Content padding, unlike modifier padding, insets the first and last thumbnails by 16dp
        // while letting scrolled items pass under those edges.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // An empty trendPosts list gives an empty row. Items have no key, so each one is
            // tracked by its position.
            items(trendTag.trendPosts) { trendPost ->
                Box(
                    modifier = Modifier
                        .size(96.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onClickPostThumb(trendPost) }
                ) {
                    // Previews cannot load remote images, so a local placeholder is shown instead
                    if (LocalInspectionMode.current) {
                        Image(
                            painterResource(R.drawable.img_placeholder),
                            contentDescription = null,
                            modifier = Modifier.background(LipsTheme.colors.background.inactive),
                        )
                    } else {
                        // Crop with matchParentSize fills the whole 96dp square and cuts off
                        // overflow, and the box's clip then rounds the corners.
                        AsyncImage(
                            trendPost.thumbUrl,
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }

            }
        }//:trend post row
    }
}
