/*
 * Holds Compose lambdas for previewing the folder item composables, along with the trailing-slot
 * content those previews use, each kept as one shared value on this object. Each preview builds a
 * ClipFolder and converts it with toBookmarkFolder(). It then passes the folder, no-op callbacks
 * and one of the trailing lambdas here to GeneralFolder, GeneralFolderEmpty, BestCosmeFolder or
 * BestCosmeFolderEmpty. The Surface variants reuse those previews as their content.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable.folderitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType

internal object ComposableSingletonsFolderItemKt {
    /**
     * Both thumbnail previews render FolderThumbnailEmpty so a plain colour and a gradient can be
     * compared: this one wraps the separation border colour in a SolidColor brush, the next passes
     * the theme's main gradient.
     */
    internal val solidColorThumbnailPreview = @Composable {
        FolderThumbnailEmpty(SolidColor(LipsTheme.colors.border.separation))
    }

    internal val brushThumbnailPreview = @Composable {
        FolderThumbnailEmpty(LipsTheme.colors.mainGradient)
    }

    /**
     * Trailing content for the private folder row, the only trailing lambda here that draws
     * anything.
     */
    internal val privateFolderTrailing = @Composable {
        LockIcon()
    }

    /**
     * This and the other empty trailing lambdas fill the required trailing parameter for rows that
     * show nothing there.
     */
    internal val otherFolderTrailing = @Composable {
    }

    internal val ownFolderTrailing = @Composable {
    }

    /**
     * Stacks three GeneralFolder rows 8 dp apart: a private folder with LockIcon, then two rows
     * with one, two and three thumbnail entries and differing counts, the last with all-zero post,
     * like and product counts. Only the first row passes true, and all five callbacks are no-ops.
     */
    internal val folderListPreview = @Composable {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // 非公開のフォルダ
            GeneralFolder(
                ClipFolder(
                    id = 1L,
                    name = "デフォルトフォルダ",
                    thumbnailUrls = listOf(""),
                    postCount = 212,
                    status = BookmarkFolderStatusType.PRIVATE,
                    viewCount = 101
                ).toBookmarkFolder(),
                true,
                {},
                {},
                {},
                {},
                {},
                privateFolderTrailing
            )

            // 外部ユーザのフォルダー
            GeneralFolder(
                ClipFolder(
                    id = 1L,
                    name = "他人のフォルダを見ている",
                    thumbnailUrls = listOf("", ""),
                    postCount = 11,
                    likeCount = 12,
                    productCount = 8,
                    viewCount = 100
                ).toBookmarkFolder(),
                false,
                {},
                {},
                {},
                {},
                {},
                otherFolderTrailing
            )

            // 自身がリストアップしているフォルダ
            GeneralFolder(
                ClipFolder(
                    id = 1L,
                    name = "自分のフォルダを見ている",
                    thumbnailUrls = listOf("", "", ""),
                    postCount = 0,
                    likeCount = 0,
                    productCount = 0,
                    viewCount = 1000
                ).toBookmarkFolder(),
                false,
                {},
                {},
                {},
                {},
                {},
                ownFolderTrailing
            )
        }
    }

    /**
     * Wraps the list preview in a Material 3 Surface so it draws on the theme's surface background
     * and content colour.
     */
    internal val folderListSurfacePreview = @Composable {
        Surface(content = folderListPreview)
    }

    internal val userCreatedFolderTrailing = @Composable {
    }

    /**
     * Sets only id, name and a zero viewCount, leaving the other ClipFolder fields at their
     * defaults, and renders the result with GeneralFolderEmpty.
     */
    internal val userCreatedFolderPreview = @Composable {
        GeneralFolderEmpty(
            ClipFolder(
                id = 1L,
                name = "ユーザ作成の空のフォルダ",
                viewCount = 0
            ).toBookmarkFolder(),
            true,
            {},
            {},
            {},
            {},
            {},
            userCreatedFolderTrailing
        )
    }

    internal val userCreatedFolderSurfacePreview = @Composable {
        Surface(content = userCreatedFolderPreview)
    }

    internal val bestCosmeFolderTrailing = @Composable {
    }

    /**
     * Marks the folder as BookmarkFolderType.BestCosme and renders it with BestCosmeFolder, which
     * takes three callbacks rather than five.
     */
    internal val bestCosmeFolderPreview = @Composable {
        BestCosmeFolder(
            ClipFolder(
                id = 1L,
                name = "ベストコスメフォルダ",
                thumbnailUrls = listOf(""),
                folderType = BookmarkFolderType.BestCosme
            ).toBookmarkFolder(),
            true,
            {},
            {},
            {},
            bestCosmeFolderTrailing
        )
    }

    internal val bestCosmeFolderSurfacePreview = @Composable {
        Surface(content = bestCosmeFolderPreview)
    }

    internal val emptyBestCosmeFolderTrailing = @Composable {
    }

    /**
     * Same folder type but with no thumbnailUrls set, rendered by BestCosmeFolderEmpty.
     */
    internal val emptyBestCosmeFolderPreview = @Composable {
        BestCosmeFolderEmpty(
            ClipFolder(
                id = 1L,
                name = "ベストコスメフォルダ",
                folderType = BookmarkFolderType.BestCosme
            ).toBookmarkFolder(),
            true,
            {},
            {},
            {},
            emptyBestCosmeFolderTrailing
        )
    }

    internal val emptyBestCosmeFolderSurfacePreview = @Composable {
        Surface(content = emptyBestCosmeFolderPreview)
    }
}
