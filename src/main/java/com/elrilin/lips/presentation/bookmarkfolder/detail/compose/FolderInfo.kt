/*
 * Draws the info block of a bookmark folder's detail screen. It shows an optional description, the
 * owner's icon and name on the left, and on the right the view count next to one action button.
 * FolderInfo takes every value as a ready-made string or flag, keeps no state of its own and
 * reports taps only through its two callbacks. Owners get FolderStatusButton, built from a
 * FolderStatus chosen by isPrivate and wired to onStatusChangeClicked. Other viewers get a
 * StatusButton showing likeCount and wired to onFolderLikeClicked.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.compose.common.button.StatusButton
import com.elrilin.lips.presentation.compose.common.button.StatusButtonType
import com.elrilin.lips.resource.R

/**
 * likeCount and viewCount arrive as strings, so any number formatting has to happen before this is
 * called.
 */
@Composable
fun FolderInfo(
    modifier: Modifier = Modifier,
    description: String,
    userIconUrl: String,
    userName: String,
    likeCount: String,
    isLiked: Boolean,
    viewCount: String,
    isPrivate: Boolean,
    isOwner: Boolean,
    onStatusChangeClicked: () -> Unit,
    onFolderLikeClicked: () -> Unit
) {
    // The caller's modifier comes first and background is applied before padding, so the fill
    // covers the 16dp padded area too. spacedBy inserts 8dp only between children that are
    // actually emitted.
    Column(
        modifier = modifier
            .background(LipsTheme.colors.background.primary)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty description emits no Text at all, so the row below moves up with no leftover
        // 8dp gap.
        if (description.isNotEmpty()) {
            Text(
                text = description,
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body5,
            )
        }
        // SpaceBetween pins the user group to the start edge and the counter/button group to the
        // end edge, whatever their widths.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same flat placeholder color is used while loading and on failure, so a
                // broken icon URL looks the same as one still loading. The image is cropped into a
                // 16dp circle.
                AsyncImage(
                    model = userIconUrl,
                    contentDescription = userName,
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape),
                    placeholder = ColorPainter(colorResource(R.color.image_placeholder)),
                    error = ColorPainter(colorResource(R.color.image_placeholder)),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = userName,
                    color = LipsTheme.colors.objectColors.secondary,
                    style = LipsTheme.typography.body6
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                FolderViewCount(viewCount = viewCount)
                // isOwner alone decides which button appears. isPrivate is read only on the owner
                // branch and isLiked/likeCount only on the other.
                if (isOwner) {
                    // The button is 28dp tall and at least 72dp wide. Beyond that, its width
                    // follows the max intrinsic width of its content. isPrivate true maps to
                    // FolderStatus.PRIVATE, otherwise PUBLIC.
                    FolderStatusButton(
                        modifier = Modifier
                            .height(28.dp)
                            .widthIn(min = 72.dp)
                            .width(IntrinsicSize.Max)
                            .fillMaxHeight(),
                        status = if (isPrivate) FolderStatus.PRIVATE else FolderStatus.PUBLIC,
                        onClick = onStatusChangeClicked
                    )
                } else {
                    // The liked state is passed as the button's enabled flag. clip and border use
                    // the same 4dp rounded shape, so the border follows the clipped corners. The
                    // content description is a fixed literal rather than a string resource.
                    StatusButton(
                        iconRes = R.drawable.ic_favorite,
                        iconDescription = "お気に入りボタン",
                        count = likeCount,
                        enabled = isLiked,
                        modifier = Modifier
                            .height(28.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .border(1.dp, LipsTheme.colors.border.separation, RoundedCornerShape(4.dp)),
                        statusButtonType = StatusButtonType.BOOKMARK_FOLDER,
                        onClick = onFolderLikeClicked
                    )
                }
            }

        }


    }
}

@Composable
private fun FolderStatusButton(
    modifier: Modifier = Modifier,
    status: FolderStatus,
    onClick: () -> Unit,
) {
    // clip comes before background and clickable, so both the fill and the touch area stay inside
    // the rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(status.backgroundColor())
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same label resource serves as the icon's content description and as the visible
            // text. Icon and text share status.contentColor(), so each status keeps them in one
            // color.
            Image(
                painter = painterResource(status.iconRes),
                contentDescription = stringResource(status.labelRes),
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(status.contentColor())
            )
            // fillMaxWidth plus centered alignment centers the label in whatever width remains
            // after the 20dp icon and 2dp gap.
            FixedFontText(
                text = stringResource(status.labelRes),
                modifier = Modifier.fillMaxWidth(),
                color = status.contentColor(),
                textAlign = TextAlign.Center,
                style = LipsTheme.typography.body6
            )
        }

    }

}

/**
 * Shows only an icon and the count. There is no click handling, and the modifier keeps its default
 * in FolderInfo.
 */
@Composable
private fun FolderViewCount(
    modifier: Modifier = Modifier,
    viewCount: String
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No color filter is applied, so the icon keeps its drawable's own colors. The content
            // description is a fixed literal.
            Image(
                painter = painterResource(R.drawable.ic_view_count),
                contentDescription = "閲覧数",
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = viewCount,
                color = LipsTheme.colors.objectColors.secondary,
                style = LipsTheme.typography.body6
            )
        }

    }
}
