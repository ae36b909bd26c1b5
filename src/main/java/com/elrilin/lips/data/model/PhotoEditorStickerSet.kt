package com.elrilin.lips.data.model

import android.net.Uri
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

/**
 * A set of stickers offered in the photo editor, from api/photo_editor/stickers.
 */
data class PhotoEditorStickerSet(
    val id: Long = 0,
    val name: String = "",
    val thumbnailUrl: String = "",
    val stickers: List<Sticker> = emptyList(),
) {
    data class Sticker(
        val id: Long = 0,
        val url: String = "",
    )

    /** The editor's sticker category for this set, with its stickers in order. */
    fun toStickerCategoryItem(): StickerCategoryItem = StickerCategoryItem(
        "lips_sticker_set_$id",
        name,
        ImageSource.create(Uri.parse(thumbnailUrl)),
        DataSourceIdItemList(
            stickers.map { sticker ->
                ImageStickerItem(
                    "lips_sticker_${sticker.id}",
                    name,
                    ImageSource.create(Uri.parse(sticker.url)),
                )
            },
        ),
    )
}
