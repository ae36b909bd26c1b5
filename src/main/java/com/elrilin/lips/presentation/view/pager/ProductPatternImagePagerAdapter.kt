/*
 * Binds a RecyclerView-based pager of square product images. There is one page per pattern showing
 * that pattern's image, or a single page with the product's own image when the product has no
 * patterns. The first page can also carry the emblem of the product's ranking, and each tap
 * reports the page position to onClickImage.
 */
package com.elrilin.lips.presentation.view.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.R
import com.elrilin.lips.util.ImageUtils

class ProductPatternImagePagerAdapter(
    private var product: Product,
    private val imageWidth: Int,
    private val onClickImage: (Int) -> Unit
) : RecyclerView.Adapter<ProductPatternImagePagerAdapter.ProductPatternImageViewHolder>() {

    /**
     * Read from product on each access, so it follows the current product; a null value keeps the
     * emblem hidden.
     */
    private val emblemImageUrl get() = product.emblemAvailableRanking?.imageUrl

    /**
     * Returns null when there are no patterns or the position is past the item count; for example,
     * position 0 with no patterns makes onBindViewHolder fall back to product.imageUrl.
     */
    fun getPatternAt(position: Int): Pattern? {
        return if (product.patterns.isNotEmpty() && itemCount > position)
            product.patterns.elementAtOrNull(position) else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPatternImageViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.J3, parent, false)
        return ProductPatternImageViewHolder(v, imageWidth)
    }

    override fun onBindViewHolder(holder: ProductPatternImageViewHolder, position: Int) {
        val p = getPatternAt(position)
        if (p != null) {
            holder.bindImage(p.imageUrl)
        } else {
            holder.bindImage(product.imageUrl)
        }
        holder.bindEmblem(position, emblemImageUrl)

        holder.itemView.setOnClickListener {
            onClickImage(position)
        }
    }

    override fun getItemCount(): Int {
        // Never zero: an empty pattern list still yields one page for the product image.
        return if (product.patterns.isNotEmpty()) product.patterns.size else 1
    }

    class ProductPatternImageViewHolder(
        itemView: View,
        private val imageWidth: Int
    ) : RecyclerView.ViewHolder(itemView) {

        private val imageView = ViewCompat.requireViewById<ImageView>(itemView, R.id.Y3)
        private val emblemView = ViewCompat.requireViewById<ImageView>(itemView, R.id.c3)

        fun bindEmblem(position: Int, emblemImageUrl: String?) {
            // Shown only on the first page; on other pages it is hidden, though the emblem image
            // is still loaded into it.
            emblemView.visibility = if (position == 0 && emblemImageUrl != null) View.VISIBLE else View.GONE
            if (emblemImageUrl != null) {
                ImageUtils.loadWithPlaceholder(emblemView, emblemImageUrl, com.elrilin.lips.resource.R.color.R)
            }
        }

        fun bindImage(imageUrl: String) {
            ImageUtils.loadWithPlaceholder(imageView, imageUrl)
            // Width and height are both set to imageWidth, giving a square image view.
            imageView.layoutParams.width = imageWidth
            imageView.layoutParams.height = imageWidth
        }
    }
}
