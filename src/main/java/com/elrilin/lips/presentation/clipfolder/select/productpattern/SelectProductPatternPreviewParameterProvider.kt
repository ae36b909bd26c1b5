/*
 * Feeds Compose previews of the product-pattern selection screen with two
 * SelectProductPatternViewModel UI states, Loading and Success. Success wraps a
 * ProductPatternSelection built from one default-type private folder and two pattern items, so a
 * single provider covers both the placeholder and a populated list. The view model's state types
 * are used directly, so no view model instance is needed to render either preview.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.data.model.clipfolder.ClipFolderListData
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import com.elrilin.lips.domain.model.clipfolder.ProductPatternSelection
import com.elrilin.lips.domain.model.product.Pattern

/**
 * Each Params carries only the UI state, and all sample data, including the Japanese display names
 * and the image URLs, is fixed in code.
 */
class SelectProductPatternPreviewParameterProvider : PreviewParameterProvider<SelectProductPatternPreviewParameterProvider.Params> {
    /**
     * A new sequence and new objects are built on every read of values, so no preview can alter
     * data seen by another.
     */
    override val values: Sequence<Params>
        get() {
            // The Success entry's ClipFolder is built positionally with id 1,
            // BookmarkFolderType.Default and BookmarkFolderStatusType.PRIVATE. Each
            // ProductPatternItem pairs a Pattern with a boolean: false for pattern id 0 and true
            // for pattern id 235120, so each boolean value appears once.
            return sequenceOf(
                Params(
                    state = SelectProductPatternViewModel.SelectProductPatternUiState.Loading
                ),
                Params(
                    state =
                        SelectProductPatternViewModel.SelectProductPatternUiState.Success(
                            ProductPatternSelection(
                                clipFolderListData = ClipFolderListData(
                                    folder = ClipFolder(
                                        1, "デフォルトフォルダ", "de",
                                        emptyList(), 1, 1, 1, BookmarkFolderType.Default, BookmarkFolderStatusType.PRIVATE,
                                        1, "name", "url", 1, 1, true
                                    )
                                ),
                                items = listOf(
                                    ProductClipSelectionItem.ProductPatternItem(
                                        Pattern(
                                            id = 0,
                                            name = "ドットオンムード グロウブラッシュ",
                                            imageUrl = "https://cdn.example/image/f1dee049f943dc5a0876ce5a-1616927800.png?auto=avif%2Cwebp&fio=1&orient=1&width=1200",
                                            isColor = true,
                                            featureLabels = listOf(),
                                            postCount = 0
                                        ), false
                                    ),
                                    ProductClipSelectionItem.ProductPatternItem(
                                        Pattern(
                                            id = 235120,
                                            name = "00 ライト&グリッターガーデン",
                                            imageUrl = "https://cdn.example/image/acd24d1000043419fba6aede-1619110855.png?auto=avif%2Cwebp&fio=1&orient=1&width=1200",
                                            isColor = true,
                                            featureLabels = listOf(),
                                            postCount = 0
                                        ), true
                                    )
                                )
                            )
                        )
                )
            )
        }

    /**
     * This holder carries the single varying input, the UI state, to the preview function.
     */
    data class Params(
        val state: SelectProductPatternViewModel.SelectProductPatternUiState,
    )
}
