/*
 * Binds a clip folder cell: one main image, a strip of three smaller images when there are enough,
 * the name, the owner and a combined count. The impression is recorded under the source's log
 * name. Rows match by folder id, and they rebind when the folder or the item type changes.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.data.model.clipfolder.ClipFolder
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemPostListClipfolderBinding
import com.elrilin.lips.util.extention.loadImageDefault
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A clip folder cell in a post list: its thumbnails, name, owner and counts.
 */
class ItemPostListClipFolder(
    val clipFolder: ClipFolder,
    private val postSourceType: PostSourceType,
    private val postListItemType: PostListItemType,
) : BindableItem<ItemPostListClipfolderBinding>() {

    override fun getLayout(): Int = R.layout.item_post_list_clipfolder

    override fun initializeViewBinding(view: View): ItemPostListClipfolderBinding = ItemPostListClipfolderBinding.bind(view)

    override fun bind(viewBinding: ItemPostListClipfolderBinding, position: Int) {
        // The first url goes to the main image; with no urls, null is passed to the loader.
        val urls = clipFolder.thumbnailUrls
        viewBinding.image.loadImageDefault(urls.firstOrNull())
        // The strip takes the next three urls and shows only when all three exist. E.g. five urls
        // give url 0 as the main image and urls 1 to 3 in the strip, and url 4 is not used. Three
        // urls give a strip of two, so it is hidden.
        val strip = urls.drop(1).take(3)
        viewBinding.imageCombination.visibility = if (strip.size == 3) View.VISIBLE else View.GONE
        if (strip.size == 3) viewBinding.imageCombination.setup(strip)
        viewBinding.title.text = clipFolder.name
        viewBinding.subtitle.text = clipFolder.userName
        // The caption sums posts and products, e.g. 4 posts and 6 products show "10".
        viewBinding.caption.text = "${clipFolder.postCount + clipFolder.productCount}"
        // The position passed to bind is used directly; this item does not store it.
        viewBinding.impression.setup(clipFolder, postSourceType.logName, position)
    }

    override fun isSameAs(other: Item<*>): Boolean = (other as? ItemPostListClipFolder)?.clipFolder?.id == clipFolder.id

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ItemPostListClipFolder && other.clipFolder == clipFolder && other.postListItemType == postListItemType
}
