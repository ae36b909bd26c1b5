package com.elrilin.lips.data.model

import android.net.Uri
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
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

    /**
     * The editor's sticker assets of this set, one per sticker, under the ids that the items of
     * [toStickerCategoryItem] name.
     */
    fun toAssets(): List<ImageStickerAsset> = stickers.map { sticker ->
        ImageStickerAsset("lips_sticker_${sticker.id}", ImageSource.create(Uri.parse(sticker.url)))
    }

    /**
     * The editor's sticker category for this set, with its stickers in order. The editor's items
     * name themselves by string resource, so the category returns the set's name itself and the
     * stickers go unnamed.
     */
    fun toStickerCategoryItem(): StickerCategoryItem {
        val setName = name
        return object : StickerCategoryItem(
            "lips_sticker_set_$id",
            0,
            ImageSource.create(Uri.parse(thumbnailUrl)),
            DataSourceIdItemList(
                stickers.map { sticker ->
                    ImageStickerItem(
                        "lips_sticker_${sticker.id}",
                        0,
                        ImageSource.create(Uri.parse(sticker.url)),
                    )
                },
            ),
        ) {
            override fun getName(): String = setName
        }
    }
}
