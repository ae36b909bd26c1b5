/*
 * Renders a full-width placeholder row for a products, posts or users list that has nothing to
 * show. The constructor arguments are resolved once into a ModelType. bind then uses that
 * ModelType to pick the icon drawable and the title string, and to decide whether there is a
 * subtitle. The secondary constructors each set exactly one of the three types, so only one branch
 * applies; the primary constructor lets callers pass several, or none.
 */
package com.elrilin.lips.presentation.view.item

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.legacy.databinding.ListItemEmptyModelBinding
import com.elrilin.lips.resource.R
import com.xwray.groupie.viewbinding.BindableItem
import androidx.core.content.res.ResourcesCompat

class ItemEmptyModel(
    private val productsType: ProductsType?,
    private val postsType: PostsType?,
    private val usersType: UsersType?
) : BindableItem<ListItemEmptyModelBinding>() {

    constructor(productsType: ProductsType) : this(productsType = productsType, postsType = null, usersType = null)

    constructor(postsType: PostsType) : this(productsType = null, postsType = postsType, usersType = null)

    constructor(usersType: UsersType) : this(productsType = null, postsType = null, usersType = usersType)

    /**
     * Checked in the order products, posts, users, so the first non-null argument wins: passing
     * both a ProductsType and a PostsType gives Products. Passing all nulls gives Undefined.
     */
    private val modelType: ModelType =
        when {
            productsType != null -> ModelType.Products
            postsType != null -> ModelType.Posts
            usersType != null -> ModelType.Users
            else -> ModelType.Undefined
        }

    enum class ModelType {
        Products, Posts, Users, Undefined
    }

    override fun bind(viewBinding: ListItemEmptyModelBinding, position: Int) {
        // The cast with as? yields null for other layout params, so only a
        // StaggeredGridLayoutManager row is stretched across every column; in other lists this
        // does nothing.
        viewBinding.root.layoutParams.apply {
            (this as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }

        // Users get one drawable; Products, Posts and Undefined all share the other.
        viewBinding.icon.setBackground(
            when (modelType) {
                ModelType.Users -> ResourcesCompat.getDrawable(viewBinding.root.resources, R.drawable.m0, null)
                else -> ResourcesCompat.getDrawable(viewBinding.root.resources, R.drawable.l0, null)
            }
        )

        viewBinding.title.text = resolveTitle(viewBinding.root.context)

        // Visibility is set on both branches because a recycled view may still hold the state left
        // by the previous item it showed.
        resolveDescription(viewBinding.root.context)?.let {
            viewBinding.subtitle.visibility = View.VISIBLE
            viewBinding.subtitle.text = it
        } ?: run {
            viewBinding.subtitle.visibility = View.GONE
        }
    }

    /**
     * Undefined falls back to the same string as the default product title, so a title is always
     * set.
     */
    private fun resolveTitle(context: Context): String =
        when (modelType) {
            // Clipped is matched by equality, but ByUser by type with is, so any ByUser instance
            // matches whatever data it carries.
            ModelType.Products -> when {
                productsType == ProductsType.Clipped -> context.getString(R.string.Ia)
                productsType is ProductsType.ByUser -> context.getString(R.string.Ka)
                else -> context.getString(R.string.Ja)
            }

            ModelType.Posts -> when {
                postsType == PostsType.Liked -> context.getString(R.string.G9)
                postsType == PostsType.Clipped -> context.getString(R.string.D9)
                postsType is PostsType.ByUser -> context.getString(R.string.I9)
                postsType is PostsType.IncludesProduct -> context.getString(R.string.F9)
                else -> context.getString(R.string.E9)
            }

            ModelType.Users -> context.getString(R.string.Oe)
            else -> context.getString(R.string.Ja)
        }

    /**
     * Only products Search or PostCreate (which share one string) and posts IncludesProduct get a
     * subtitle; every other case returns null, which hides the subtitle in bind.
     */
    private fun resolveDescription(context: Context): String? =
        when (modelType) {
            ModelType.Products -> when (productsType) {
                ProductsType.Search,
                ProductsType.PostCreate -> context.getString(R.string.Md)
                else -> null
            }

            ModelType.Posts -> when (postsType) {
                is PostsType.IncludesProduct -> context.getString(R.string.Nd)
                else -> null
            }

            else -> null
        }

    override fun initializeViewBinding(view: View): ListItemEmptyModelBinding =
        ListItemEmptyModelBinding.bind(view)

    override fun getLayout(): Int = com.elrilin.lips.legacy.R.layout.h2

    /**
     * Returning the whole spanCount makes the row fill the width under a grid layout,
     * complementing isFullSpan for staggered grids.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

}
