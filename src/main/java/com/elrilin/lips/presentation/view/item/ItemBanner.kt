package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.model.banner.Banner
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ViewBannerItemBinding
import com.elrilin.lips.util.ImageUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One image banner in a list, across all of its columns. A tap is handled by the list's item click
 * listener, which opens the banner's target.
 */
class ItemBanner(
    val banner: Banner,
) : BindableItem<ViewBannerItemBinding>() {

    override fun getLayout(): Int = R.layout.i3

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    override fun initializeViewBinding(view: View): ViewBannerItemBinding = ViewBannerItemBinding.bind(view)

    override fun bind(viewBinding: ViewBannerItemBinding, position: Int) {
        ImageUtils.loadCenterCrop(viewBinding.image, banner.imgUrl)
        viewBinding.title.visibility = View.GONE
    }

    override fun isSameAs(other: Item<*>): Boolean = (other as? ItemBanner)?.banner?.id == banner.id

    override fun hasSameContentAs(other: Item<*>): Boolean = (other as? ItemBanner)?.banner == banner
}
