/*
 * Supplies Compose preview inputs for the clip-folder selection screen. Each Params bundles a flag
 * named isRatingProductPatternEnabled, a folder list and a ClipFolderSelectState. Two variants are
 * produced: Initial with the flag on, and Loading with the flag off. Both variants carry the same
 * four-folder list, whose boolean alternates true, false, true, false.
 */
package com.elrilin.lips.presentation.clipfolder.select.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectState

class SelectClipFolderPreviewParameterProvider : PreviewParameterProvider<SelectClipFolderPreviewParameterProvider.Params> {
    /**
     * This is the base folder with id 1; every other entry is a copy that changes only the name,
     * so all four folders share id 1.
     */
    private val folder = ClipFolder(id = 1L, name = "test1")

    override val values: Sequence<Params>
        get() {
            val dataList = listOf(
                ClipFolderListData(folder, true),
                ClipFolderListData(folder.copy(name = "test2"), false),
                ClipFolderListData(folder.copy(name = "test3"), true),
                ClipFolderListData(folder.copy(name = "test4"), false)
            )

            // The second variant rebuilds an identical list instead of reusing dataList, so only
            // the flag and the state differ between the two previews.
            return sequenceOf(
                Params(
                    isRatingProductPatternEnabled = true,
                    folders = dataList,
                    state = ClipFolderSelectState.Initial
                ),
                Params(
                    isRatingProductPatternEnabled = false,
                    folders = listOf(
                        ClipFolderListData(folder, true),
                        ClipFolderListData(folder.copy(name = "test2"), false),
                        ClipFolderListData(folder.copy(name = "test3"), true),
                        ClipFolderListData(folder.copy(name = "test4"), false)
                    ),
                    state = ClipFolderSelectState.Loading
                ),
            )
        }

    data class Params(
        val isRatingProductPatternEnabled: Boolean,
        val folders: List<ClipFolderListData>,
        val state: ClipFolderSelectState,
    )
}
