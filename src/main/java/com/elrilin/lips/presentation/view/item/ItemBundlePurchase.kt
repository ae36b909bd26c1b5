/*
 * Builds a bundle card whose bind fills in the bundle's text, its price total and the taps, then
 * attaches a small horizontal list of the bundle's products. Each product cell is built in code by
 * the nested adapter and reports its product; the item adds the bundle id before calling out. The
 * page's product id is part of the item's identity, so the same bundle shown for another product
 * counts as a different row.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.domain.model.commerce.CommerceBundle
import com.elrilin.lips.domain.model.commerce.CommerceProduct
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ViewCommerceBundleBinding
import com.elrilin.lips.util.ImageUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A bundle of shop products sold together, on a product page: its title, the total of its prices
 * and its products in a row. A tap on a product calls [onBundleProductClick], on the title
 * [onBundleLinkClick] (when the bundle has a page), anywhere else [onItemClick] and [onSelected].
 */
class ItemBundlePurchase(
    private val commerceBundle: CommerceBundle,
    private val onItemClick: () -> Unit,
    private val onSelected: (Long) -> Unit,
    private val onBundleProductClick: (CommerceProduct, Long) -> Unit,
    private val onBundleLinkClick: (Long) -> Unit,
    private val productId: Long,
) : BindableItem<ViewCommerceBundleBinding>() {

    override fun getLayout(): Int = R.layout.l3

    override fun initializeViewBinding(view: View): ViewCommerceBundleBinding = ViewCommerceBundleBinding.bind(view)

    override fun bind(viewBinding: ViewCommerceBundleBinding, position: Int) {
        val bundleId = commerceBundle.bundleId
        viewBinding.nameText.text = commerceBundle.title
        // Product names are joined into one line, e.g. products "Lip A" and "Liner B" give "Lip A
        // + Liner B".
        viewBinding.descriptionText.text = commerceBundle.products.joinToString(" + ") { it.name }
        // Products with no price are dropped from the total. E.g. prices 1200, null and 800 give
        // 2000, shown as "¥2,000". If no product has a price, the text is set to blank, so a
        // reused view never keeps an old total.
        val prices = commerceBundle.products.mapNotNull { it.price }
        viewBinding.priceText.text = if (prices.isEmpty()) "" else "¥%,d".format(prices.sum())
        // The original price and the discount are hidden on every bind; this card only shows the
        // summed total.
        viewBinding.originalPriceText.visibility = View.GONE
        viewBinding.discountText.visibility = View.GONE
        // The title opens the bundle's own page only when it has a url; otherwise it behaves like
        // a tap on the card.
        viewBinding.nameText.setOnClickListener {
            if (commerceBundle.url != null) {
                onBundleLinkClick(bundleId)
            } else {
                onItemClick()
                onSelected(bundleId)
            }
        }
        viewBinding.root.setOnClickListener {
            onItemClick()
            onSelected(bundleId)
        }
        // A new layout manager and adapter are set on every bind, so a recycled card never shows
        // another bundle's products.
        viewBinding.itemList.layoutManager = LinearLayoutManager(viewBinding.root.context, RecyclerView.HORIZONTAL, false)
        viewBinding.itemList.adapter = ProductsAdapter(commerceBundle.products) { onBundleProductClick(it, bundleId) }
    }

    /**
     * The bundle id and the page's product id must both match. Content equality compares only the
     * bundle.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is ItemBundlePurchase && other.commerceBundle.bundleId == commerceBundle.bundleId && other.productId == productId

    override fun hasSameContentAs(other: Item<*>): Boolean = (other as? ItemBundlePurchase)?.commerceBundle == commerceBundle

    /** The bundle's products: each an image over its name. */
    private class ProductsAdapter(
        private val products: List<CommerceProduct>,
        private val onClick: (CommerceProduct) -> Unit,
    ) : RecyclerView.Adapter<ProductsAdapter.Holder>() {

        class Holder(val root: LinearLayout, val image: ImageView, val name: TextView) : RecyclerView.ViewHolder(root)

        /**
         * The cells are built in code: each is a 72 dp column holding a 64 dp square image and a
         * name of up to two lines at 11 sp. E.g. at density 2.0 the column is 144 px wide and the
         * image is 128 px square.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val density = parent.resources.displayMetrics.density
            val size = (64 * density).toInt()
            val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            val name = TextView(parent.context).apply {
                maxLines = 2
                textSize = 11f
            }
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams((72 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(image, LinearLayout.LayoutParams(size, size))
                addView(name, LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            return Holder(root, image, name)
        }

        override fun getItemCount(): Int = products.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val product = products[position]
            ImageUtils.loadCenterCrop(holder.image, product.imageUrl)
            holder.name.text = product.name
            // Only the product is passed here; the enclosing item adds the bundle id.
            holder.root.setOnClickListener { onClick(product) }
        }
    }
}
