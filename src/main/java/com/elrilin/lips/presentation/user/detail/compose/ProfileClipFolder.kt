/*
 * Renders a horizontal row of bookmark folder tiles on a user profile, choosing for each folder
 * one of four tile styles by its type and whether it has thumbnails. Every tile, the create and
 * sort actions included, goes through BaseButton, which puts a circular visual above a single-line
 * name with an optional visibility icon. ClipFoldersLayout reads folders from
 * ProfileClipFoldersUiState and passes clicks on as a folder id or a plain callback. The tiles
 * hold no state of their own. FolderSize keeps thumbnails and placeholder icons at the same
 * diameter.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.HorizontalOverlappingImages
import com.elrilin.lips.core.ui.common.extension.dashedBorder
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import com.elrilin.lips.presentation.user.detail.ProfileClipFoldersUiState
import com.elrilin.lips.resource.R

/**
 * Tile for an ordinary folder that has thumbnails. It differs from BestCosmeFolder only in the
 * default name colour and the grey separation border around each thumbnail circle.
 */
@Composable
fun GeneralFolder(
    modifier: Modifier,
    name: String,
    isPublic: Boolean,
    thumbnailUrls: List<String>,
) {
    // The modifier built inside content is handed to HorizontalOverlappingImages as one
    // imageModifier for the thumbnails, so each one is clipped to a 56dp circle with an inactive
    // background.
    BaseButton(
        modifier = modifier,
        isPublic = isPublic,
        name = name,
        style = LipsTheme.typography.body6,
        content = {
            val imageModifiers = Modifier
                .size(FolderSize)
                .clip(CircleShape)
                .background(LipsTheme.colors.background.inactive)
                .border(1.dp, color = LipsTheme.colors.border.separation, shape = CircleShape)
            HorizontalOverlappingImages(imageModifier = imageModifiers, images = thumbnailUrls, spacing = ImageOverlap)
        }
    )
}

/**
 * Placeholder tile for an ordinary folder with no thumbnails. It reuses the same dashed add icon
 * as CreateFolder, so the two tiles differ only by name and click handler.
 */
@Composable
fun GeneralFolderEmpty(
    modifier: Modifier,
    name: String,
    isPublic: Boolean,
) {
    BaseButton(
        modifier = modifier,
        isPublic = isPublic,
        name = name,
        style = LipsTheme.typography.body6,
        content = {
            DashedBorderIcon(iconRes = R.drawable.lips_jellybar_add_g2_nor)
        }
    )
}

/**
 * Tile for the best-cosme folder. Both the name text and each thumbnail border use the expressive
 * pink colour, which sets it apart from ordinary folders.
 */
@Composable
fun BestCosmeFolder(
    modifier: Modifier,
    name: String,
    isPublic: Boolean,
    thumbnailUrls: List<String>,
) {
    BaseButton(
        modifier = modifier,
        isPublic = isPublic,
        name = name,
        style = LipsTheme.typography.body6.copy(color = LipsTheme.colors.expressive.pink),
        content = {
            val imageModifiers = Modifier
                .size(FolderSize)
                .clip(CircleShape)
                .background(LipsTheme.colors.background.inactive)
                .border(1.dp, LipsTheme.colors.expressive.pink, CircleShape)
            HorizontalOverlappingImages(imageModifier = imageModifiers, images = thumbnailUrls, spacing = ImageOverlap)
        }
    )
}

@Composable
fun BestCosmeFolderEmpty(
    modifier: Modifier,
    name: String,
    isPublic: Boolean,
) {
    // The empty best-cosme tile uses the filled grey circle with a pink-tinted icon, not the
    // dashed outline used by the empty ordinary folder.
    BaseButton(
        modifier = modifier,
        isPublic = isPublic,
        name = name,
        style = LipsTheme.typography.body6.copy(color = LipsTheme.colors.expressive.pink),
        content = {
            GrayBackIcon(
                iconRes = R.drawable.lips_jellybar_add_g3_nor,
                tint = LipsTheme.colors.expressive.pink
            )
        }
    )
}

/**
 * Action tile that appears only on the viewer's own profile. The click handler is attached here
 * instead of being passed in by the caller.
 */
@Composable
fun SortFolders(
    onSortClicked: () -> Unit
) {
    // isPublic is fixed to false, so the visibility icon never appears next to this action label.
    BaseButton(
        modifier = Modifier.clickable { onSortClicked.invoke() },
        isPublic = false,
        name = stringResource(R.string.sort_folders),
        style = LipsTheme.typography.body6,
        content = {
            GrayBackIcon(
                iconRes = R.drawable.lips_ic_sort
            )
        }
    )
}

/**
 * Action tile for adding a folder. It is built like SortFolders but shows the dashed add icon.
 */
@Composable
fun CreateFolder(
    onCreateFolderClicked: () -> Unit,
) {
    BaseButton(
        modifier = Modifier.clickable { onCreateFolderClicked.invoke() },
        isPublic = false,
        name = stringResource(R.string.create_folder),
        style = LipsTheme.typography.body6,
        content = {
            DashedBorderIcon(iconRes = R.drawable.lips_jellybar_add_g2_nor)
        }
    )
}

/**
 * The profile's folder row: each folder (the best-cosme one in its own colour, an empty one with
 * a placeholder), then, on the viewer's own profile, the create and sort buttons.
 */
@Composable
fun ClipFoldersLayout(
    contentPadding: PaddingValues,
    uiState: ProfileClipFoldersUiState,
    onFolderClick: (Long) -> Unit,
    onCreateFolderClick: () -> Unit,
    onSortFoldersClick: () -> Unit,
) {
    LazyRow(
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Folder ids serve as LazyRow keys, so they must be unique within uiState.folders. Compose
        // rejects duplicate keys at runtime. The same id value is what onFolderClick receives.
        items(uiState.folders, key = { it.id.value }) { folder ->
            val modifier = Modifier.clickable { onFolderClick(folder.id.value) }
            // Any status for which isPrivate() is false counts as public, and only public folders
            // get the visibility icon.
            val isPublic = !folder.status.isPrivate()
            val isBestCosme = folder.folderType == BookmarkFolderType.BestCosme
            // The best-cosme checks come first, so an empty best-cosme folder shows the pink
            // placeholder rather than the general one. For example, a best-cosme folder with 0
            // thumbnails goes to BestCosmeFolderEmpty, and a general folder with 3 thumbnails goes
            // to GeneralFolder.
            when {
                isBestCosme && folder.thumbnailUrls.isEmpty() ->
                    BestCosmeFolderEmpty(modifier, folder.name.value, isPublic)
                isBestCosme ->
                    BestCosmeFolder(modifier, folder.name.value, isPublic, folder.thumbnailUrls)
                folder.thumbnailUrls.isEmpty() ->
                    GeneralFolderEmpty(modifier, folder.name.value, isPublic)
                else ->
                    GeneralFolder(modifier, folder.name.value, isPublic, folder.thumbnailUrls)
            }
        }
        // The two action tiles come after all folders. On the user's own profile with an empty
        // folder list, the row holds only these two.
        if (uiState.isMyProfile) {
            item { CreateFolder(onCreateFolderClicked = onCreateFolderClick) }
            item { SortFolders(onSortClicked = onSortFoldersClick) }
        }
    }
}

@Composable
private fun BaseButton(
    modifier: Modifier,
    isPublic: Boolean,
    name: String,
    style: TextStyle,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Every tile is fixed at 72dp by 120dp. The size is appended after the caller's modifier, so a
    // clickable passed in by the caller covers the whole tile.
    Column(
        modifier = modifier.size(width = 72.dp, height = 120.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caller's visual is drawn first, 8dp above the name row.
        content()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // When this icon is shown, it takes 16dp of the 72dp width, which leaves less room
            // before the name is cut off.
            if (isPublic) {
                Icon(
                    painter = painterResource(R.drawable.lips_ic_folder_visibility),
                    contentDescription = "公開・非公開のアイコン",
                    modifier = Modifier.size(16.dp),
                    tint = LipsTheme.colors.objectColors.main,
                )
            }
            // Names are kept to one line, and anything that does not fit the tile width ends with
            // an ellipsis.
            Text(
                text = name,
                style = style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Filled surface-coloured circle with a centred icon. The main object colour is the default tint,
 * and BestCosmeFolderEmpty overrides it with pink.
 */
@Composable
private fun GrayBackIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    contentDescription: String? = null,
    tint: Color = LipsTheme.colors.objectColors.main
) = Box(
    modifier = modifier
        .size(FolderSize)
        .background(
            color = LipsTheme.colors.background.surface,
            shape = CircleShape
        ),
    contentAlignment = Alignment.Center
) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        tint = tint
    )
}


/**
 * Outline-only circle with a centred icon in the secondary object colour. The dashed border is 2dp
 * thick, with 4dp dashes separated by 8dp gaps.
 */
@Composable
private fun DashedBorderIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    contentDescription: String? = null
) = Box(
    modifier = modifier
        .size(FolderSize)
        .dashedBorder(
            SolidColor(LipsTheme.colors.border.separation),
            shape = CircleShape,
            width = 2.dp,
            dashLength = 4.dp,
            gapLength = 8.dp,
        ),
    contentAlignment = Alignment.Center
) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        tint = LipsTheme.colors.objectColors.secondary
    )
}

/**
 * The diameter shared by thumbnail circles, the filled placeholder and the dashed placeholder, so
 * each tile's visual has the same size whichever style is chosen.
 */
private val FolderSize = 56.dp

// Negative spacing so that the thumbnails overlap each other
private val ImageOverlap = (-32).dp
