/*
 * Renders a titled row whose nested RecyclerView shows one ItemPostListProductListProduct per
 * product in the given PostListProductList. The nested GroupAdapter is filled once at
 * construction, and bind only swaps that adapter into the view and refreshes the title. As a
 * result, reassigning postListProductList changes the title but not the products. The click
 * listener the outer adapter passes to bind is handed on to the nested adapter, so taps on inner
 * products reach the same listener as the outer list.
 */
package com.elrilin.lips.presentation.view.item

import android.view.View
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.domain.model.post.PostListProductList
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ItemPostListProductListBinding
import com.elrilin.lips.presentation.view.decoration.LinearItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class ItemPostListProductList(
    postListProductList: PostListProductList,
    private val postSourceType: PostSourceType,
    private val postListItemType: PostListItemType,
) : BindableItem<ItemPostListProductListBinding>() {
    /**
     * Read by bind for the title only; reassigning it does not rebuild the nested product items
     * created in init.
     */
    var postListProductList = postListProductList
    /**
     * Owned by this item and reused for every view this item is bound to.
     */
    private val productAdapter = GroupAdapter<GroupieViewHolder<*>>()

    init {
        // Runs once per instance; for example, three products yield three child items in source
        // order, each sharing this row's source and item types.
        productAdapter.update(
            postListProductList.products.map {
                ItemPostListProductListProduct(
                    it,
                    postSourceType,
                    postListItemType
                )
            }
        )
    }

    override fun bind(viewBinding: ItemPostListProductListBinding, position: Int) {
        // Passing true makes the RecyclerView remove and recycle the views it already holds, so a
        // recycled row does not keep showing another item's products.
        viewBinding.productList.swapAdapter(productAdapter, true)
        viewBinding.title.text = postListProductList.title
    }

    override fun bind(
        viewHolder: GroupieViewHolder<ItemPostListProductListBinding>,
        position: Int,
        payloads: MutableList<Any>,
        listener: OnItemClickListener?,
        longClickListener: OnItemLongClickListener?
    ) {
        super.bind(
            viewHolder,
            position,
            payloads,
            listener,
            longClickListener,
        )
        // Set after super.bind so child clicks go to the outer listener; when the outer adapter
        // has none, null is passed on as is.
        productAdapter.setOnItemClickListener(listener)
    }

    override fun initializeViewBinding(view: View): ItemPostListProductListBinding {
        // The decoration is added once when the binding is created, not in bind, so repeated binds
        // of a recycled view do not stack decorations.
        return ItemPostListProductListBinding.bind(view).apply {
            this.productList.addItemDecoration(
                LinearItemDecoration(
                    isParentPaddingMode = false
                )
            )
        }
    }

    override fun getLayout(): Int = R.layout.item_post_list_product_list
}
