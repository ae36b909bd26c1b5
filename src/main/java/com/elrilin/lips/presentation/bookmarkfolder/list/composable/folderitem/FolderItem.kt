/*
 * Renders one bookmark-folder card for the folder list. FolderItem picks one of four variants,
 * based on whether the folder type is BestCosme and whether there are thumbnails to show. Each
 * variant fills the three slots of BaseFolder: a thumbnail collage or dashed empty placeholder on
 * top, FolderDescription below it, and the private-folder lock drawn over both. General variants
 * pass the delete and edit callbacks through, while BestCosme variants swap them for no-ops and
 * use pink accents. The collage requires a non-empty URL list, so FolderItem's empty check must
 * come before any call that reaches it.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable.folderitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.extension.dashedBorder
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import com.elrilin.lips.resource.R

/**
 * Shared by the thumbnail clip, the dashed empty border and the BestCosme pink border, so all
 * outlines follow the same rounded corners.
 */
private val cornerRadius = 4.dp

@Composable
fun FolderItem(
    folder: BookmarkFolder,
    isSelected: Boolean,
    onFolderClicked: () -> Unit,
    onFolderDeleteClicked: () -> Unit,
    onFolderEditClicked: () -> Unit,
    onFolderLikeClicked: () -> Unit,
    onFolderStatusChangeClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Lock icon shown over private folders
    val content: @Composable () -> Unit = {
        if (folder.status.isPrivate()) {
            LockIcon()
        }
    }
    // BestCosme folders get the pink-accented variants without delete or edit actions; every other
    // folder type falls to the general branch.
    if (folder.folderType == BookmarkFolderType.BestCosme) {
        // A folder counts as empty here if it is flagged empty or has no URLs. For example,
        // isFolderEmpty = false with an empty thumbnailUrls list still shows the placeholder,
        // which stops FolderThumbnail's require from throwing.
        if (folder.isFolderEmpty || folder.thumbnailUrls.isEmpty()) {
            BestCosmeFolderEmpty(
                folder = folder,
                isSelected = isSelected,
                onClick = onFolderClicked,
                onLikeClick = onFolderLikeClicked,
                onStatusChangeClick = onFolderStatusChangeClicked,
                content = content,
                modifier = modifier,
            )
        } else {
            BestCosmeFolder(
                folder = folder,
                isSelected = isSelected,
                onClick = onFolderClicked,
                onLikeClick = onFolderLikeClicked,
                onStatusChangeClick = onFolderStatusChangeClicked,
                content = content,
                modifier = modifier,
            )
        }
    } else {
        // Same emptiness test as the BestCosme branch, so the thumbnail path is only taken with at
        // least one URL.
        if (folder.isFolderEmpty || folder.thumbnailUrls.isEmpty()) {
            GeneralFolderEmpty(
                folder = folder,
                isSelected = isSelected,
                onClick = onFolderClicked,
                onDeleteClick = onFolderDeleteClicked,
                onEditClick = onFolderEditClicked,
                onLikeClick = onFolderLikeClicked,
                onStatusChangeClick = onFolderStatusChangeClicked,
                content = content,
                modifier = modifier,
            )
        } else {
            GeneralFolder(
                folder = folder,
                isSelected = isSelected,
                onClick = onFolderClicked,
                onDeleteClick = onFolderDeleteClicked,
                onEditClick = onFolderEditClicked,
                onLikeClick = onFolderLikeClicked,
                onStatusChangeClick = onFolderStatusChangeClicked,
                content = content,
                modifier = modifier,
            )
        }
    }
}

/**
 * Builds a collage of up to three remote images at a fixed aspect ratio, with the first image on
 * the start side and any others stacked on the end side.
 */
@Composable
private fun FolderThumbnail(
    thumbnailUrls: List<String>,
    modifier: Modifier = Modifier
) {
    // Throws IllegalArgumentException on an empty list, so callers reaching this directly must
    // check for emptiness first, as FolderItem does.
    require(thumbnailUrls.isNotEmpty()) { "thumbnailUrls must not be empty" }
    // Extra URLs are ignored. With five URLs, only the first three are shown.
    val urls = thumbnailUrls.take(3)
    // Despite the name, this image is the first child of the Row, so it sits on the start side,
    // not at the top.
    val topImage = urls[0]
    // Holds zero, one or two URLs, which are shown in the end-side column.
    val bottomImages = urls.drop(1)

    // Clipping comes first so the images' square corners are cut to cornerRadius. The aspect ratio
    // fixes the height from the available width.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .aspectRatio(1.8484288f)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f with no other weighted sibling takes the whole width when there is only one
        // URL. Otherwise it shares the width equally with the column.
        AsyncImage(
            model = topImage,
            contentDescription = null,
            placeholder = debugPlaceholder(),
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .background(LipsTheme.colors.background.inactive)
                .border(1.dp, LipsTheme.colors.border.separation)
                .weight(1f)
        )
        // Skipping the column for a single URL lets the first image fill the full row instead of
        // leaving an empty half.
        if (bottomImages.isNotEmpty()) {
            // With weight 1f beside the start image, each side gets half the row width.
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each image has weight 1f, so the column height is split equally: one image fills
                // it, two images get half each. The mapped result is discarded, so the call is
                // used only to emit the images.
                bottomImages.map { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        placeholder = debugPlaceholder(),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .background(LipsTheme.colors.background.inactive)
                            .border(1.dp, LipsTheme.colors.border.separation)
                            .weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * Placeholder for folders without thumbnails. It uses the same aspect ratio as FolderThumbnail, so
 * empty and filled cards have equal height at equal width.
 */
@Composable
internal fun FolderThumbnailEmpty(
    brush: Brush,
    modifier: Modifier = Modifier,
) {
    // Passed to dashedBorder so the dashes follow the same rounded corners as the filled
    // thumbnails.
    val shape = RoundedCornerShape(cornerRadius)

    // The dash pattern is 1dp wide with 4dp dashes and 4dp gaps. The colour comes from the
    // caller's brush: the separation border colour for general folders, pink for BestCosme.
    Box(
        modifier = modifier
            .aspectRatio(1.8484288f)
            .dashedBorder(
                brush = brush,
                shape = shape,
                width = 1.dp,
                dashLength = 4.dp,
                gapLength = 4.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The icon keeps a fixed 80×64dp size whatever the box size, and its align(Center)
        // overrides the box's TopStart alignment.
        Image(
            painter = painterResource(id = R.drawable.folder_empty),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(width = 80.dp, height = 64.dp)
        )
    }
}

/**
 * Card for a non-BestCosme folder that has at least one thumbnail URL. All callbacks, including
 * delete and edit, are forwarded to FolderDescription.
 */
@Composable
internal fun GeneralFolder(
    folder: BookmarkFolder,
    isSelected: Boolean,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    onLikeClick: () -> Unit,
    onStatusChangeClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier, // ✅ Modifier는 항상 Optional로, (Main Modifier)
) {
    BaseFolder(
        onClick = onClick,
        bottomContent = {
            FolderDescription(
                folder = folder,
                isSelected = isSelected,
                onDeleteClick = onDeleteClick,
                onEditClick = onEditClick,
                onLikeClick = onLikeClick,
                onStatusChangeClick = onStatusChangeClick,
            )
        },
        topContent = { FolderThumbnail(thumbnailUrls = folder.thumbnailUrls) },
        overlayContent = content,
        modifier = modifier,
    )
}

/**
 * Same wiring as GeneralFolder, but the top slot is the dashed placeholder in the neutral
 * separation colour, so no URLs are needed.
 */
@Composable
internal fun GeneralFolderEmpty(
    folder: BookmarkFolder,
    isSelected: Boolean,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    onLikeClick: () -> Unit,
    onStatusChangeClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    BaseFolder(
        onClick = onClick,
        bottomContent = {
            FolderDescription(
                folder = folder,
                isSelected = isSelected,
                onDeleteClick = onDeleteClick,
                onEditClick = onEditClick,
                onLikeClick = onLikeClick,
                onStatusChangeClick = onStatusChangeClick,
            )
        },
        topContent = { FolderThumbnailEmpty(brush = SolidColor(LipsTheme.colors.border.separation)) },
        overlayContent = content,
        modifier = modifier,
    )
}

/**
 * BestCosme card with thumbnails. A pink border is added ahead of FolderThumbnail's own clip,
 * using the same corner radius, so the outline follows the rounded collage.
 */
@Composable
internal fun BestCosmeFolder(
    folder: BookmarkFolder,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLikeClick: () -> Unit,
    onStatusChangeClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Delete and edit are passed as empty lambdas, so whatever FolderDescription wires to them
    // does nothing for BestCosme folders.
    BaseFolder(
        onClick = onClick,
        bottomContent = {
            FolderDescription(
                folder = folder,
                isSelected = isSelected,
                onDeleteClick = { },
                onEditClick = { },
                onLikeClick = onLikeClick,
                onStatusChangeClick = onStatusChangeClick,
            )
        },
        topContent = {
            FolderThumbnail(
                thumbnailUrls = folder.thumbnailUrls,
                modifier = Modifier.border(
                    1.dp,
                    LipsTheme.colors.expressive.pink,
                    RoundedCornerShape(cornerRadius)
                )
            )
        },
        overlayContent = content,
        modifier = modifier,
    )
}

/**
 * BestCosme card without thumbnails. It uses the pink dashed placeholder and the same no-op delete
 * and edit handling as BestCosmeFolder.
 */
@Composable
internal fun BestCosmeFolderEmpty(
    folder: BookmarkFolder,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLikeClick: () -> Unit,
    onStatusChangeClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    BaseFolder(
        onClick = onClick,
        bottomContent = {
            FolderDescription(
                folder = folder,
                isSelected = isSelected,
                onDeleteClick = { },
                onEditClick = { },
                onLikeClick = onLikeClick,
                onStatusChangeClick = onStatusChangeClick,
            )
        },
        topContent = {
            FolderThumbnailEmpty(brush = SolidColor(LipsTheme.colors.expressive.pink))
        },
        overlayContent = content,
        modifier = modifier,
    )
}

/**
 * Shared card frame. The caller's modifier sizes the outer Box, and the three slots decide what is
 * drawn.
 */
@Composable
private fun BaseFolder(
    onClick: () -> Unit,
    bottomContent: @Composable () -> Unit,
    topContent: @Composable () -> Unit,
    overlayContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A Box is used so the overlay can be stacked above the card contents, anchored to the
    // top-start corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The clip comes before clickable, so the press indication stays inside the rounded shape.
        // Only this column is the click target, not the outer Box.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top slot is drawn first, so the thumbnail or placeholder sits above the
            // description.
            topContent()
            bottomContent()
        }
        // Emitted after the column so it draws on top. For general folders this is the lock icon,
        // shown only when the folder is private.
        overlayContent()
    }
}
