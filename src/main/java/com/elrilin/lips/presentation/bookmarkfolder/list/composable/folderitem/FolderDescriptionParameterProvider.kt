/*
 * Supplies sample folders for Compose previews. Each Params pairs a ClipFolder with whether the
 * page belongs to the viewer, and the preview tooling renders one preview per element of values.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable.folderitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType

internal class FolderDescriptionParameterProvider : PreviewParameterProvider<FolderDescriptionParameterProvider.Params> {

    /**
     * isMyPage defaults to true, so only the last sample shows the view from another user's page.
     */
    data class Params(val folder: ClipFolder, val isMyPage: Boolean = true)

    /**
     * The samples differ in which counts are set: post, like and view counts; only a view count;
     * or none. Only the first sets folderType to Default. Omitted fields fall back to ClipFolder's
     * defaults, and every sample uses id 1L.
     */
    override val values: Sequence<Params>
        get() = sequenceOf(
            Params(
                folder = ClipFolder(
                    id = 1L,
                    name = "デフォルトフォルダ",
                    postCount = 12,
                    likeCount = 100,
                    folderType = BookmarkFolderType.Default,
                )
            ),
            Params(
                folder = ClipFolder(
                    id = 1L,
                    name = "自分のフォルダ",
                    postCount = 12,
                    likeCount = 100,
                    viewCount = 1200,
                )
            ),
            Params(
                folder = ClipFolder(
                    id = 1L,
                    name = "自分のフォルダ(空のフォルダ)",
                    viewCount = 12,
                )
            ),
            Params(
                folder = ClipFolder(
                    id = 1L,
                    name = "自分のフォルダ(お気に入り登録0件)",
                )
            ),
            Params(
                folder = ClipFolder(
                    id = 1L,
                    name = "他人のフォルダ",
                ),
                isMyPage = false
            ),
        )
}
